/*
 * Carries the profile screen's views, from the balance text and buttons to the gallery pager with
 * its tabs, an invite area and a progress overlay. The constructor only stores them, so the
 * external builder must find the views and pass them in declared order.
 */
package ai.garrolia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout/fragment_profile (built by app.profile.ProfileBindingFunction). Fields are
 * named as the profile code reads them: balance = balanceText, pager = gallery_pager, tabs =
 * gallery_tabs, invite = invite_bg.
 */
public final class FragmentProfileBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView balance;
    public final Button close;
    public final TextView contactUs;
    public final LinearLayout container;
    public final ViewPager2 pager;
    public final TabLayout tabs;
    /**
     * Typed as plain View, so code using invite can rely only on View methods such as click
     * listeners and visibility.
     */
    public final View invite;
    public final FrameLayout progressOverlay;
    public final Button replenish;
    public final TextView screenTitle;

    /**
     * Several parameters share a type: root and progressOverlay are FrameLayouts, and balance,
     * contactUs and screenTitle are TextViews. A swapped argument therefore compiles and only
     * shows up as the wrong view reacting.
     */
    public FragmentProfileBinding(FrameLayout root, TextView balance, Button close, TextView contactUs,
                                  LinearLayout container, ViewPager2 pager, TabLayout tabs, View invite,
                                  FrameLayout progressOverlay, Button replenish, TextView screenTitle) {
        this.root = root;
        this.balance = balance;
        this.close = close;
        this.contactUs = contactUs;
        this.container = container;
        this.pager = pager;
        this.tabs = tabs;
        this.invite = invite;
        this.progressOverlay = progressOverlay;
        this.replenish = replenish;
        this.screenTitle = screenTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
