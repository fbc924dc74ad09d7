/*
 * Acts as the shared callback object for OnboardingManager.start(). As a Tasks Continuation, it
 * runs after the remote config fetch and applies bundled defaults. As an Adapty ErrorCallback, it
 * runs after identify: on success it requests the profile, and on an error it replaces the root
 * screen with an error screen. The only state it holds is the owning manager, which supplies the
 * session, router and config.
 */
package startup;

import ai.garrolia.app.R;

import app.callbacks.ProfileResultCallback;
import app.core.DispatchingLambda;
import app.core2.UserSessionSaver;
import app.payloads.ErrorPayload;

import com.adapty.Adapty;
import com.adapty.errors.AdaptyError;
import com.adapty.utils.ErrorCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigCallback implements ErrorCallback, Continuation {
    public final OnboardingManager owner;

    public RemoteConfigCallback(OnboardingManager manager) {
        super();
        this.owner = manager;
    }

    @Override
    public final void onResult(AdaptyError error) {
        OnboardingManager manager = owner;
        // Throws if the callback was built without a manager.
        Intrinsics.checkNotNullParameter(manager, "this$0");

        // A null AdaptyError means identify succeeded.
        if (error == null) {
            final UserSessionSaver session = manager.session;
            session.getClass();
            // The profile result goes to a ProfileResultCallback that holds both the session and a
            // DispatchingLambda bound to the manager with selector 2.
            Adapty.getProfile(new ProfileResultCallback(0, new DispatchingLambda(manager, 2), session));
        } else {
            FragmentScreen errorScreen = FragmentScreen.Companion.invoke(null, true, new ErrorPayload());
            manager.router.newRootScreen(errorScreen);
        }
    }

    /**
     * continueWith stores the Task returned by setDefaultsAsync as its result value and does not
     * wait for that Task to complete.
     */
    @Override
    public final Object then(Task task) {
        OnboardingManager manager = owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");

        // The bundled defaults apply after every fetch, successful or not.
        return manager.config.setDefaultsAsync(R.xml.remote_config_defaults);
    }
}
