/*
 * A click action that starts at most one paywall load at a time for the profile screen.
 */
package app.profile;

import com.adapty.Adapty;

import app.main.PaywallResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The replenish button: loads the store paywall ("main_store"), which PaywallResultCallback id 1 then shows
 * over the profile. isPaywallLoading stays set until the paywall is shown or fails to load; taps
 * are ignored while a paywall is loading or shown.
 */
public final class ReplenishAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileFragment fragment;

    public ReplenishAction(ProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ProfileFragment fragment = this.fragment;
        // The guard covers both a load in flight and a paywall already on screen.
        if (fragment.isPaywallLoading || fragment.paywallView != null) {
            return Unit.INSTANCE;
        }
        // The flag is set before the asynchronous request starts, so a second tap during loading
        // returns at the guard.
        fragment.isPaywallLoading = true;
        // The load requests the "main_store" placement in "en". The callback gets the fragment and
        // id 1.
        Adapty.getPaywall("main_store", "en", new PaywallResultCallback(fragment, 1));
        return Unit.INSTANCE;
    }
}
