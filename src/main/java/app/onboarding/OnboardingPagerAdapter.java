/*
 * ViewPager2 adapter shared by two screens and chosen by variant: variant 0, built for
 * OnboardingFragment, serves the three onboarding pages, and variant 1, built for ProfileFragment,
 * serves two gallery pages. Page fragments live in the given child fragment manager and follow the
 * given lifecycle.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import base.BaseFragment;

import app.gallery.GalleryPageFragment;
import app.profile.ProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {

    public final int variant;
    public final BaseFragment host;

    @Override
    public final int getItemCount() {
        // Variant 0 reports 3 pages; any other variant reports 2.
        switch (this.variant) {
            case 0:
                return 3;

            default:
                return 2;
        }
    }

    public OnboardingPagerAdapter(ProfileFragment fragment, FragmentManager childFragmentManager, Lifecycle lifecycle) {
        super(childFragmentManager, lifecycle);
        // Variant 1 marks the profile's gallery tabs.
        this.variant = 1;
        this.host = fragment;
    }

    public OnboardingPagerAdapter(OnboardingFragment host, Fragment fragment) {
        // fragment is dereferenced in this super call, which runs before the null check below.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.variant = 0;
        Intrinsics.checkNotNullParameter(fragment, "fa");
        this.host = host;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Variant 0 gives the three onboarding pages in order; the profile's variant gives a
        // gallery page per tab.
        if (this.variant == 0) {
            switch (position) {
                case 0:
                    return new OnboardingPage1Fragment();
                case 1:
                    return new OnboardingPage2Fragment();
                default:
                    // Covers position 2, the last of variant 0's three pages.
                    return new OnboardingPage3Fragment();
            }
        }
        // Positions 0 and 1 each get their own gallery page, created by index.
        return GalleryPageFragment.newInstance(position);
    }
}
