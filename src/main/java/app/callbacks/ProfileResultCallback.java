/*
 * Turns Adapty's profile answer into the app's premium flag, then forwards the same result object
 * to onResult. A successful answer updates the stored flag before onResult sees it, and a failed
 * one is forwarded too.
 */
package app.callbacks;

import app.core2.UserSessionSaver;

import com.adapty.models.AdaptyProfile;
import com.adapty.utils.AdaptyResult;
import com.adapty.utils.ResultCallback;

import kotlin.jvm.functions.Function1;

/**
 * Adapty's profile answer at start (kind 0): records whether the "premium" access level is active,
 * then hands the result on.
 */
public final class ProfileResultCallback implements ResultCallback<AdaptyResult<AdaptyProfile>> {
    public final int kind;
    public final Function1 onResult;
    public final UserSessionSaver session;

    public ProfileResultCallback(int kind, Function1 onResult, UserSessionSaver session) {
        this.kind = kind;
        this.onResult = onResult;
        this.session = session;
    }

    @Override
    public void onResult(AdaptyResult<AdaptyProfile> result) {
        // On a failure the premium flag keeps whatever value it had; it is not cleared.
        if (result instanceof AdaptyResult.Success) {
            AdaptyProfile profile = ((AdaptyResult.Success<AdaptyProfile>) result).getValue();
            // A missing "premium" key gives null, which the next line turns into false, just as an
            // inactive level does.
            AdaptyProfile.AccessLevel premium = profile.getAccessLevels().get("premium");
            this.session.store.setPremium(premium != null && premium.isActive());
        }
        // This runs after the store update, so onResult reads the new premium value.
        this.onResult.invoke(result);
    }
}
