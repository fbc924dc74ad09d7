/*
 * Implements three unrelated callback interfaces in one class. onConfigureTab is the only method
 * that checks kind, so ad-id logging and profile creation behave the same for every instance.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.profile.ProfileFragment;
import app.util.AndroidUtils;

import com.adjust.sdk.OnDeviceIdsRead;
import com.github.terrakok.cicerone.androidx.Creator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * One callback class for several small jobs, chosen by kind: 0 logs the Google ad id Adjust reads,
 * 2 configures the onboarding page dots (nothing to set), 3 titles the profile gallery tabs from
 * R.array.gallery_tabs, and 6 creates the profile screen for the router.
 */
public final class AdIdListener implements OnDeviceIdsRead, TabLayoutMediator.TabConfigurationStrategy, Creator<FragmentFactory, Fragment> {
    public final int kind;

    public AdIdListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onGoogleAdIdRead(String googleAdId) {
        AndroidUtils.getLogger().log("Adjust", "Google ad id: " + googleAdId);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Any kind other than 3 leaves the tab untitled. The array needs one entry per tab
        // position: with two titles, position 1 takes the second and position 2 would throw
        // ArrayIndexOutOfBoundsException.
        if (this.kind == 3) {
            tab.setText(tab.view.getResources().getStringArray(ai.garrolia.app.R.array.gallery_tabs)[position]);
        }
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        // Each call returns a new ProfileFragment.
        return new ProfileFragment();
    }
}
