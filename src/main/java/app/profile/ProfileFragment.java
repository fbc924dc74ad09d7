/*
 * Profile screen fragment. It wires the contact, invite and close controls to ActionLambda and the
 * replenish button to ReplenishAction, fills an onboarding pager linked to tabs, and shows the
 * balance text that ProfileViewModel's profileFlow emits. The view model, router, store, Amplitude
 * and Firebase are lazy values resolved on first use. The view binding is read through a delegate
 * that needs the static delegatedProperties. paywallView holds a shown paywall;
 * PaywallEventListener clears it on close or purchase, and onDestroyView detaches its listener and
 * logs a close if it is still set.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.adapty.ui.AdaptyPaywallView;
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener;
import com.google.android.material.tabs.TabLayout;

import ai.garrolia.app.R;

import app.core.AdIdListener;
import app.core.KoinGetter;

import app.prompt.OwnerLambda;
import app.prompt.ViewModelInitializers;

import ai.garrolia.app.databinding.FragmentProfileBinding;

import androidx.lifecycle.FlowExtKt;

import kotlinx.coroutines.flow.StateFlow;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import base.BaseFragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayoutMediator;

import app.util.AndroidUtils;

import app.main.BackPressCallback;
import app.main.TouchHandler;

import kotlin.LazyKt;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import app.onboarding.OnboardingPagerAdapter;

import com.amplitude.android.Amplitude;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowKt;

public final class ProfileFragment extends BaseFragment {
    /**
     * Entry 0 describes the "binding" property that getBinding passes to the delegate.
     */
    public static final KProperty[] delegatedProperties;
    public final ViewBindingProperty bindingProperty;

    /**
     * NONE mode does no locking, so this value is only valid when first read from one thread.
     */
    public final Lazy profileViewModel;
    public final Lazy router;
    public final Lazy photoStore;
    public final Lazy analyticsLogger;
    public final Lazy firebaseAnalytics;

    public AdaptyPaywallView paywallView;
    public int tapCount;
    public long lastTapAt;
    public boolean isPaywallLoading;

    public ProfileFragment() {
        super(R.layout.fragment_profile);

        OwnerLambda ownerGetter = new OwnerLambda(12, this);
        profileViewModel = LazyKt.lazy(
                LazyThreadSafetyMode.NONE, new ViewModelInitializers(this, null, ownerGetter, null, null, 12)
        );

        // SYNCHRONIZED makes each Koin lookup run once even if first reads race across threads.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        router = LazyKt.lazy(mode, new KoinGetter(this, null, 20));
        photoStore = LazyKt.lazy(mode, new KoinGetter(this, null, 21));
        analyticsLogger = LazyKt.lazy(mode, new KoinGetter(this, null, 22));
        firebaseAnalytics = LazyKt.lazy(mode, new KoinGetter(this, null, 23));

        ProfileBindingFunction factory = ProfileBindingFunction.INSTANCE;
        // The binding is built from requireView, which throws without a view; getBinding checks
        // getView first.
        bindingProperty = FragmentViewBindings.viewBindingFragment(this, factory, fragment -> fragment.requireView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (paywallView != null) {
            // A default listener replaces PaywallEventListener, so later paywall callbacks no
            // longer reach this fragment and its destroyed binding.
            paywallView.setEventListener(new AdaptyUiDefaultEventListener());
        }
        // Logs paywall_closed only when a paywall was still set; the close and purchase paths
        // clear the field first, so each paywall logs its close once.
        if (paywallView != null) {
            paywallView = null;
            getAnalyticsLogger().track("paywall_closed",
                    MapsKt.mapOf(
                            new Pair("place", "main_store"),
                            new Pair("style", "builder")
                    ));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        FragmentProfileBinding binding = getBinding();
        // With no binding the controls are left unwired, but the flow collection below still
        // starts.
        if (binding != null) {
            TextView contactUs = binding.contactUs;
            // Action index 0 is the support e-mail; 1 below shares the invite and 2 reviews and
            // exits.
            AndroidUtils.setDebouncedClickListener(contactUs, new ActionLambda(this, 0));

            View layout = binding.container;
            View.OnTouchListener touchListener = new TouchHandler(this, 1);
            layout.setOnTouchListener(touchListener);

            View inviteFrame = binding.invite;
            // Clipping to the background outline makes the invite frame's content follow the
            // background's shape.
            inviteFrame.setClipToOutline(true);
            inviteFrame.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            AndroidUtils.setDebouncedClickListener(inviteFrame, new ActionLambda(this, 1));

            Button closeButton = binding.close;
            AndroidUtils.setDebouncedClickListener(closeButton, new ActionLambda(this, 2));

            FragmentManager manager = getChildFragmentManager();
            Lifecycle lifecycle = getLifecycle();
            OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(this, manager, lifecycle);
            ViewPager2 pager = binding.pager;
            pager.setAdapter(adapter);

            AdIdListener tabTitles = new AdIdListener(3);
            TabLayout tabs = binding.tabs;
            new TabLayoutMediator(tabs, pager, tabTitles).attach();

            Button replenish = binding.replenish;
            AndroidUtils.setDebouncedClickListener(replenish, new ReplenishAction(this));
        }

        ProfileViewModel viewModel = (ProfileViewModel) profileViewModel.getValue();
        StateFlow profileFlow = viewModel.profileFlow;
        LifecycleOwner owner = getViewLifecycleOwner();

        TextUpdateCoroutine collector = new TextUpdateCoroutine(this, null);
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
        // restarts on return, and the view lifecycle scope cancels it when the view is destroyed.
        FlowKt.launchIn(
                FlowKt.onEach(FlowExtKt.flowWithLifecycle(profileFlow, owner.getLifecycle(), Lifecycle.State.STARTED), collector),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner())
        );
    }

    /** Starts the activity for intent (the support e-mail chooser and the paywall's links). */
    public final void launchIntent(android.content.Intent intent) {
        startActivity(intent);
    }

    public final Amplitude getAnalyticsLogger() {
        return (Amplitude) analyticsLogger.getValue();
    }

    public final FragmentProfileBinding getBinding() {
        KProperty property = delegatedProperties[0];
        // Returns null whenever the fragment has no view, so callers such as TextUpdateCoroutine
        // must check it.
        return getView() == null ? null : (FragmentProfileBinding) bindingProperty.getValue(this, property);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // With the fragment as lifecycle owner, the callback is active only while the
                // fragment is at least STARTED and is removed when it is destroyed.
                dispatcher.addCallback(
                        this,
                        new BackPressCallback(this, 1)
                );
            }
        }
    }

    static {
        // Must run before any getBinding call, which indexes delegatedProperties[0].
        KProperty[] properties = new KProperty[1];
        // The reference names "binding" with the getter's JVM signature.
        PropertyReference1Impl property = new PropertyReference1Impl(
                ProfileFragment.class,"binding",
                "getBinding()Lai/garrolia/app/databinding/FragmentProfileBinding;", 0
        );
        properties[0] = property;

        delegatedProperties = properties;
    }
}
