/*
 * Handles a back press through a(), with kind choosing the owner. In the two fragment cases, a
 * showing paywall is removed, its field is cleared and a paywall_closed event is tracked. With no
 * paywall showing, the press goes to b() on the router's f7.i_2. In the controller case, y(true)
 * runs and then either Q() or g.b(), depending on h.a.
 */
package app.main;

import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.databinding.ProfileBinding;
import app.profile.ProfileFragment;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import s2.q0_2;

/**
 * One back-press handler for three owners picked by kind: 0 is the main screen, 1 the profile
 * screen, and any other value a fragment-manager controller.
 */
public final class BackPressCallback extends androidx.activity.y_2 {
    public final int kind;
    public final Object target;

    /**
     * kind must be 0 or 1 and match the fragment's class, or the cast in a() throws
     * ClassCastException.
     */
    public BackPressCallback(BaseFragment fragment, int kind) {
        // Fragment owners pass true to the base class.
        super(true);
        this.kind = kind;
        this.target = fragment;
    }

    /**
     * This owner is always given kind 2, so it always takes the default branch.
     */
    public BackPressCallback(q0_2 controller) {
        // The controller owner passes false to the base class.
        super(false);
        this.kind = 2;
        this.target = controller;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MainFragment mainFragment = (MainFragment) target;
                View view = mainFragment.paywallView;
                // The router's getValue is called only after the paywall check, so the router is
                // resolved only when the press goes on.
                Lazy settings = mainFragment.router;
                // An attached paywall is closed first and uses up the press. Only when no paywall
                // is showing does the press go on.
                if (view != null && view.getParent() != null) {
                    mainFragment.getBinding().root.removeView(view);
                    mainFragment.paywallView = null;
                    mainFragment.getAnalytics().track("paywall_closed", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder")), null);
                    return;
                }
                ((f7.i_2) settings.getValue()).b();
                return;
            case 1:
                ProfileFragment profileFragment = (ProfileFragment) target;
                View view2 = profileFragment.paywallView;
                Lazy reviewManager = profileFragment.router;
                if (view2 != null && view2.getParent() != null) {
                    ProfileBinding binding = profileFragment.getBinding();
                    // The profile binding may be null here, so removal is guarded. The paywall
                    // field is cleared either way.
                    if (binding != null) {
                        ViewGroup viewGroup = binding.root;
                        if (viewGroup != null) {
                            viewGroup.removeView(view2);
                        }
                    }
                    profileFragment.paywallView = null;
                    // The profile screen records the same place and style values as the main
                    // screen.
                    profileFragment.getAnalyticsLogger().track("paywall_closed", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder")), null);
                    return;
                }
                ((f7.i_2) reviewManager.getValue()).b();
                return;
            default:
                q0_2 fragmentManager = (q0_2) target;
                // y(true) always runs first, whichever of Q() or g.b() follows.
                fragmentManager.y(true);
                if (fragmentManager.h.a) {
                    fragmentManager.Q();
                    return;
                } else {
                    fragmentManager.g.b();
                    return;
                }
        }
    }
}
