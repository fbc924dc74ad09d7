/*
 * Pairs the onboarding root with its TabLayout and ViewPager2 so code can link tabs to pages from
 * one object. There is no bind or inflate, so whoever constructs it must supply the views.
 */
package ai.garrolia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** View binding of layout/fragment_onboarding. */
public final class FragmentOnboardingBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentOnboardingBinding(FrameLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
