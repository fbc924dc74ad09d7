/*
 * Runs one of three profile-screen actions, picked by an index fixed at construction. Index 0
 * opens an e-mail chooser addressed to support, with a subject built from the user id and a
 * version string. Index 1 shares the store's invite link. Any other index asks for an in-app
 * review and then leaves the screen through the router. Click listeners call invoke, the
 * no-argument function entry, which hands off to runAction and returns Unit.
 */
package app.profile;

import ai.garrolia.app.R;

import android.content.Intent;
import android.net.Uri;

import app.core2.PhotoIdentityStore;

import com.github.terrakok.cicerone.Router;

import kotlin.Unit;

import app.util.AndroidUtils;
import app.tasks.ReviewFlowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements
        Function0 {

    /**
     * Selects the branch in runAction; 0 and 1 have their own cases and every other value, such as
     * 2, takes the review-and-exit path.
     */
    public final int actionIndex;
    public final ProfileFragment fragment;

    public ActionLambda(ProfileFragment fragment, int actionIndex) {
        super(0);

        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (actionIndex) {
            case 0: {
                runAction();
                return unit;
            }
            case 1: {
                runAction();
                return unit;
            }
            default: {
                runAction();
                return unit;
            }
        }
    }

    public void runAction() {
        ProfileFragment fragment = this.fragment;
        switch (actionIndex) {
            case 0: {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // A bare "mailto:" lets ACTION_SENDTO resolve only to e-mail apps, while the
                // recipient comes from EXTRA_EMAIL.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
                // The subject resource gets two format arguments, the store's user id and the
                // version string.
                intent.putExtra(Intent.EXTRA_SUBJECT, fragment.requireContext().getString(
                        R.string.support_subject,
                        ((PhotoIdentityStore) fragment.photoStore.getValue()).getUserId(),
                        "1.2.1"
                ));
                fragment.launchIntent(Intent.createChooser(intent, "Send email"));
                return;
            }
            case 1: {
                String link = ((PhotoIdentityStore) fragment.photoStore.getValue()).getInviteLink();
                AndroidUtils.shareReferralLink(fragment, link);
                return;
            }
            default: {
                Router router = (Router) fragment.router.getValue();
                // The review request takes the activity before router.exit leaves the screen.
                ReviewFlowKt.requestReview(fragment.requireActivity());
                router.exit();
                return;
            }
        }
    }
}
