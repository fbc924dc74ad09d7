/*
 * Handles the system back press for either the main or the profile screen. If that screen's
 * paywall view is still attached, the press only removes the view, clears the fragment's
 * paywallView field and tracks a paywall_closed event. Otherwise it exits through the fragment's
 * lazily created router. The callback reads and writes the fragments' public paywallView and
 * router fields directly, so a paywall counts as open only while the fragment has stored it in
 * paywallView.
 */
package app.main;

import android.view.View;
import android.view.ViewGroup;

import ai.garrolia.app.databinding.FragmentProfileBinding;
import app.profile.ProfileFragment;
import base.BaseFragment;

import com.github.terrakok.cicerone.Router;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * One back-press handler for two owners picked by kind: 0 is the main screen, 1 the profile
 * screen.
 */
public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final int kind;
    public final Object target;

    /**
     * kind must be 0 or 1 and match the fragment's class, or the cast in handleOnBackPressed() throws
     * ClassCastException.
     */
    public BackPressCallback(BaseFragment fragment, int kind) {
        // Passing true makes the callback start enabled, so it receives back presses as soon as it
        // is added to a dispatcher.
        super(true);
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MainFragment mainFragment = (MainFragment) target;
                View paywallView = mainFragment.paywallView;
                kotlin.Lazy router = mainFragment.router;
                // getParent() != null means the paywall is still attached. A null or detached view
                // falls through to router.exit(), so a stale reference never swallows the press.
                if (paywallView != null && paywallView.getParent() != null) {
                    mainFragment.getBinding().root.removeView(paywallView);
                    mainFragment.paywallView = null;
                    mainFragment.getAnalytics().track("paywall_closed", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder")));
                    return;
                }
                ((Router) router.getValue()).exit();
                return;
            case 1:
                ProfileFragment profileFragment = (ProfileFragment) target;
                View profilePaywallView = profileFragment.paywallView;
                kotlin.Lazy profileRouter = profileFragment.router;
                if (profilePaywallView != null && profilePaywallView.getParent() != null) {
                    // Unlike the main branch, the binding and its root are null-checked here. With
                    // no binding, the field is still cleared and the event still logged.
                    FragmentProfileBinding binding = profileFragment.getBinding();
                    if (binding != null) {
                        ViewGroup root = binding.root;
                        if (root != null) {
                            root.removeView(profilePaywallView);
                        }
                    }
                    profileFragment.paywallView = null;
                    // The profile branch sends the same event and properties as the main branch,
                    // including place main_store.
                    profileFragment.getAnalyticsLogger().track("paywall_closed", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder")));
                    return;
                }
                ((Router) profileRouter.getValue()).exit();
                return;
            default:
                // Any kind other than 0 or 1 fails here, when the back press happens, not when the
                // callback is constructed.
                throw new IllegalStateException("BackPressCallback kind " + kind);
        }
    }
}
