/*
 * Gives the router a new start-screen fragment on each create call.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.main.MainFragment;
import app.onboarding.OnboardingFragment;

import com.github.terrakok.cicerone.androidx.Creator;

/** Creates the router's start screens: kind 4 the onboarding, kind 5 the main screen. */
public final class StartScreenPayload implements Creator<FragmentFactory, Fragment> {
    public final int kind;

    public StartScreenPayload(int kind) {
        this.kind = kind;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        // Only kind 4 yields onboarding; kind 5 and every other kind give MainFragment.
        return this.kind == 4 ? new OnboardingFragment() : new MainFragment();
    }
}
