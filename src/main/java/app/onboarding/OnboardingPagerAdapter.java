package app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import base.BaseFragment;

import app.profile.ProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {

    public final int variant;
    public final BaseFragment host;

    @Override
    public final int getItemCount() {
        // Variant 0, the onboarding host, shows three pages. Any other variant, including the
        // profile host's 1, shows two.
        switch (this.variant) {
            case 0:
                return 3;

            default:
                return 2;
        }
    }

    public OnboardingPagerAdapter(ProfileFragment fragment, FragmentManager childFragmentManager, Lifecycle lifecycle) {
        super(childFragmentManager, lifecycle);
        this.variant = 1;
        this.host = fragment;
    }

    public OnboardingPagerAdapter(OnboardingFragment ownerFragment, Fragment fa) {
        // fa is dereferenced in this super call, which runs before the null check below.
        super(fa.getChildFragmentManager(), fa.getLifecycle());
        this.variant = 0;
        Intrinsics.checkNotNullParameter(fa, "fa");
        this.host = ownerFragment;
    }
}
