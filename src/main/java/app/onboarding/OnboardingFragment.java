/*
 * Hosts the three-page onboarding flow in a ViewPager2, with a tab strip kept in step with the
 * pager. The view binding is read through the delegated property registered in the static block,
 * and the onboarding manager is resolved lazily on first use. advanceOnboarding moves the pager
 * forward one page at a time and, on the last page, records that onboarding was shown before
 * starting the manager.
 */
package app.onboarding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import ai.garrolia.app.R;
import ai.garrolia.app.databinding.FragmentOnboardingBinding;

import base.BaseFragment;

import app.prompt.ViewBinder;

import com.google.android.material.tabs.TabLayoutMediator;

import app.core.AdIdListener;
import app.core.KoinGetter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import startup.OnboardingManager;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class OnboardingFragment extends BaseFragment implements OnboardingHost {

    public static final KProperty[] delegatedProperties;

    public final ViewBindingProperty bindingProperty;
    public final Lazy onboardingManager;

    public OnboardingFragment() {
        super(R.layout.fragment_onboarding);
        this.bindingProperty = FragmentViewBindings.viewBindingFragment(this, new ViewBinder(5));
        // Synchronized lazy: the manager is created once, on the first getValue, and both calls in
        // advanceOnboarding get that same instance.
        onboardingManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetter(this, null, 19));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(this, this);
        this.getBinding().viewPager.setAdapter(adapter);
        // attach must follow setAdapter, since the mediator needs the pager's adapter to build one
        // tab per page.
        new TabLayoutMediator(this.getBinding().tabLayout, this.getBinding().viewPager, new AdIdListener(2)).attach();
    }

    public final FragmentOnboardingBinding getBinding() {
        return (FragmentOnboardingBinding) this.bindingProperty.getValue(this, delegatedProperties[0]);
    }

    static {
        delegatedProperties = new KProperty[]{new PropertyReference1Impl(OnboardingFragment.class, "bindings", "getBindings()Lai/garrolia/app/databinding/FragmentOnboardingBinding;", 0)};
    }

    /**
     * Page 0 goes to 1 and page 1 goes to 2, both animated; page 2 finishes onboarding; any other
     * value does nothing.
     */
    public final void advanceOnboarding(int currentPage) {
        if (currentPage != 0) {
            if (currentPage != 1) {
                if (currentPage == 2) {
                    Lazy manager = this.onboardingManager;
                    SharedPreferences preferences = ((OnboardingManager) manager.getValue()).session.store.preferences;
                    Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
                    SharedPreferences.Editor editor = preferences.edit();
                    // The flag is queued with apply, which writes to disk in the background,
                    // before the manager is started.
                    editor.putBoolean("onboardingShown", true);
                    editor.apply();
                    ((OnboardingManager) manager.getValue()).start();
                }
            } else {
                this.getBinding().viewPager.setCurrentItem(2, true);
            }
        } else {
            this.getBinding().viewPager.setCurrentItem(1, true);
        }
    }
}
