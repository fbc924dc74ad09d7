/*
 * Turns the callbacks of a paywall view shown over MainFragment into analytics events, each tagged
 * with place "main_store" and style "builder", and into screen updates. Closing the paywall or a
 * successful purchase removes the view from the fragment's root and sets fragment.paywallView to
 * null, so the fragment stops holding a detached view. Failures while loading products, purchasing
 * or rendering hide the progress overlay. A successful purchase also reports revenue to Adjust and
 * Firebase, adds credits for the product, updates the stored premium flag and signals the
 * subscription events stream.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.core2.PhotoIdentityStore;
import app.error.SubscriptionEventsViewModel;
import app.util.AndroidUtils;
import com.adapty.errors.AdaptyError;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyProfile;
import com.adapty.models.AdaptyPurchasedInfo;
import com.adapty.models.AdaptySubscriptionUpdateParameters;
import com.adapty.ui.AdaptyPaywallView;
import com.adapty.ui.AdaptyUI;
import com.adapty.ui.listeners.AdaptyUiEventListener;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Keeps no state besides the fragment; every callback reads the fragment's binding, analytics and
 * view model at call time.
 */
public final class PaywallEventListener implements AdaptyUiEventListener {
    public final MainFragment fragment;

    public PaywallEventListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // com.adapty.ui.listeners.AdaptyUiEventListener
    public final void onActionPerformed(AdaptyUI.Action action, AdaptyPaywallView adaptyPaywallView) {
        // Only Close and OpenUrl are acted on; any other action type falls through and does
        // nothing.
        boolean isClose = action instanceof AdaptyUI.Action.Close;
        MainFragment mainFragment = this.fragment;
        if (isClose) {
            // A close records two events in order, the tap and then the closed event, with the
            // same tags.
            mainFragment.getAnalytics().track("paywall_close_tapped", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder")));
            mainFragment.getAnalytics().track("paywall_closed", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder")));
            mainFragment.getBinding().root.removeView(adaptyPaywallView);
            mainFragment.paywallView = null;
        } else if (action instanceof AdaptyUI.Action.OpenUrl) {
            // The raw url string is tracked before it is parsed, so the event is sent even when
            // the link later fails to open.
            mainFragment.getAnalytics().track("paywall_tapped_url", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder"), new Pair("url", ((AdaptyUI.Action.OpenUrl) action).getUrl())));
            Uri uri = Uri.parse(((AdaptyUI.Action.OpenUrl) action).getUrl());
            Object result;
            try {
                // Any throwable from startActivity is caught and only logged with the parsed Uri, so a link
                // that cannot be opened does not crash the screen.
                mainFragment.startActivity(new Intent("android.intent.action.VIEW").setData(uri));
                result = Unit.INSTANCE;
            } catch (Throwable error) {
                // A normal return leaves Unit as the result; only the Failure built here leads to
                // the log line below.
                result = ResultKt.createFailure(error);
            }
            if (result instanceof kotlin.Result.Failure) {
                AndroidUtils.getLogger().log("MainFragment", "Failed to start activity for: " + uri);
            }
        }
    }

    @Override // com.adapty.ui.listeners.AdaptyUiEventListener
    public final AdaptySubscriptionUpdateParameters onAwaitingSubscriptionUpdateParams(AdaptyPaywallProduct adaptyPaywallProduct, AdaptyPaywallView adaptyPaywallView) {
        // Returns null for every product, so no subscription update parameters are supplied.
        return null;
    }

    @Override // com.adapty.ui.listeners.AdaptyUiEventListener
    public final boolean onLoadingProductsFailure(AdaptyError adaptyError, AdaptyPaywallView adaptyPaywallView) {
        MainFragment mainFragment = this.fragment;
        // Both the error object and its error code are attached to the event.
        mainFragment.getAnalytics().track("paywall_loading_products_failed", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder"), new Pair("error", adaptyError), new Pair("error_code", adaptyError.getAdaptyErrorCode())));
        View progressOverlay = mainFragment.getBinding().progressOverlay;
        // The overlay is hidden so the screen is not left loading after products
        // fail.
        progressOverlay.setVisibility(View.GONE);
        // Returns true for every loading failure, after the event is tracked and the overlay is
        // hidden.
        return true;
    }

    @Override // com.adapty.ui.listeners.AdaptyUiEventListener
    public final void onProductSelected(AdaptyPaywallProduct adaptyPaywallProduct, AdaptyPaywallView adaptyPaywallView) {
        // product_id comes from the product details and ab_name from the paywall's A/B test name;
        // the cancel, start and success events use the same pair.
        this.fragment.getAnalytics().track("paywall_product_selected", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder"), new Pair("product_id", adaptyPaywallProduct.getProductDetails().getProductId()), new Pair("ab_name", adaptyPaywallProduct.getPaywallABTestName())));
    }

    @Override // com.adapty.ui.listeners.AdaptyUiEventListener
    public final void onPurchaseCanceled(AdaptyPaywallProduct adaptyPaywallProduct, AdaptyPaywallView adaptyPaywallView) {
        this.fragment.getAnalytics().track("paywall_purchase_cancelled", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder"), new Pair("product_id", adaptyPaywallProduct.getProductDetails().getProductId()), new Pair("ab_name", adaptyPaywallProduct.getPaywallABTestName())));
    }

    @Override // com.adapty.ui.listeners.AdaptyUiEventListener
    public final void onPurchaseFailure(AdaptyError adaptyError, AdaptyPaywallProduct adaptyPaywallProduct, AdaptyPaywallView adaptyPaywallView) {
        MainFragment mainFragment = this.fragment;
        // Unlike the other events, this call passes a third argument, null, and carries no
        // ab_name.
        mainFragment.getAnalytics().track("paywall_purchase_failed", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder"), new Pair("error", adaptyError), new Pair("product_id", adaptyPaywallProduct.getProductDetails().getProductId()), new Pair("error_code", adaptyError.getAdaptyErrorCode())), null);
        // The purchase did not go through: nothing is left loading over the screen.
        mainFragment.getBinding().progressOverlay.setVisibility(View.GONE);
    }

    @Override // com.adapty.ui.listeners.AdaptyUiEventListener
    public final void onPurchaseStarted(AdaptyPaywallProduct adaptyPaywallProduct, AdaptyPaywallView adaptyPaywallView) {
        this.fragment.getAnalytics().track("paywall_purchase_started", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder"), new Pair("product_id", adaptyPaywallProduct.getProductDetails().getProductId()), new Pair("ab_name", adaptyPaywallProduct.getPaywallABTestName())));
    }

    @Override // com.adapty.ui.listeners.AdaptyUiEventListener
    public final void onPurchaseSuccess(AdaptyPurchasedInfo adaptyPurchasedInfo, AdaptyPaywallProduct adaptyPaywallProduct, AdaptyPaywallView adaptyPaywallView) {
        MainFragment mainFragment = this.fragment;
        // The success event goes to the analytics tracker and then, with the same four tags in a
        // Bundle, to Firebase under the same name; a closed event follows because the paywall is
        // removed below.
        mainFragment.getAnalytics().track("paywall_purchase_success", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder"), new Pair("product_id", adaptyPaywallProduct.getProductDetails().getProductId()), new Pair("ab_name", adaptyPaywallProduct.getPaywallABTestName())));
        FirebaseAnalytics firebaseAnalytics = mainFragment.getViewModel().firebaseAnalytics;
        Bundle params = BundleKt.bundleOf(new Pair("place", "main_store"), new Pair("style", "builder"), new Pair("product_id", adaptyPaywallProduct.getProductDetails().getProductId()), new Pair("ab_name", adaptyPaywallProduct.getPaywallABTestName()));
        firebaseAnalytics.logEvent("paywall_purchase_success", params);
        mainFragment.getAnalytics().track("paywall_closed", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder")));
        PhotoViewModel viewModel = mainFragment.getViewModel();
        // With no purchased info the profile stays null, the premium block below is skipped and
        // the stored premium flag keeps its value.
        AdaptyProfile profile = adaptyPurchasedInfo != null ? adaptyPurchasedInfo.getProfile() : null;
        // The price amount feeds both revenue reports: an amount of 4.99 in currency "USD" becomes
        // Adjust revenue of 4.99 USD and a Firebase "purchase" event with value 4.99 and currency
        // "USD".
        double doubleValue = adaptyPaywallProduct.getPrice().getAmount().doubleValue();
        String currencyCode = adaptyPaywallProduct.getPrice().getCurrencyCode();
        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_PURCHASE_EVENT_TOKEN");
        adjustEvent.setRevenue(doubleValue, currencyCode);
        Adjust.trackEvent(adjustEvent);
        Bundle bundle = new Bundle();
        bundle.putDouble("value", doubleValue);
        bundle.putString("currency", currencyCode);
        viewModel.firebaseAnalytics.logEvent("purchase", bundle);
        String productId = adaptyPaywallProduct.getProductDetails().getProductId();
        PhotoIdentityStore photoIdentityStore = viewModel.preferenceStore;
        // Credits are added by product id whether or not a profile came back.
        photoIdentityStore.addCredits(productId);
        if (profile != null) {
            // A missing "premium" access level counts as inactive, so setPremium(false) is stored;
            // the Adjust premium event is sent only when the level is active.
            AdaptyProfile.AccessLevel accessLevel = profile.getAccessLevels().get("premium");
            boolean isActive = accessLevel != null ? accessLevel.isActive() : false;
            if (isActive) {
                Adjust.trackEvent(new AdjustEvent("ADJUST_PREMIUM_EVENT_TOKEN"));
            }
            photoIdentityStore.setPremium(isActive);
        }
        // The swipe hint flow is set to false after every successful purchase.
        viewModel.swipeHintFlow.setValue(Boolean.FALSE);
        mainFragment.getBinding().root.removeView(adaptyPaywallView);
        mainFragment.paywallView = null;
        ((SubscriptionEventsViewModel) mainFragment.subscriptionEventsViewModel.getValue()).events.tryEmit(Unit.INSTANCE);
    }

    @Override // com.adapty.ui.listeners.AdaptyUiEventListener
    public final void onRenderingError(AdaptyError adaptyError, AdaptyPaywallView adaptyPaywallView) {
        // A rendering error is logged, the overlay is hidden and then the event is tracked.
        AndroidUtils.getLogger().log("MainFragment", "Adapt view configuration, rendering error");
        MainFragment mainFragment = this.fragment;
        View progressOverlay = mainFragment.getBinding().progressOverlay;
        progressOverlay.setVisibility(View.GONE);
        mainFragment.getAnalytics().track("paywall_adapty_rendering_error", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder"), new Pair("error", adaptyError), new Pair("error_code", adaptyError.getAdaptyErrorCode())));
    }

    @Override // com.adapty.ui.listeners.AdaptyUiEventListener
    public final void onRestoreFailure(AdaptyError adaptyError, AdaptyPaywallView adaptyPaywallView) {
        // A restore failure is logged and tracked; no view or stored state changes.
        AndroidUtils.getLogger().log("MainFragment", "Adapt view configuration, restore failure");
        this.fragment.getAnalytics().track("paywall_restore_failed", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder"), new Pair("error", adaptyError), new Pair("error_code", adaptyError.getAdaptyErrorCode())));
    }

    @Override // com.adapty.ui.listeners.AdaptyUiEventListener
    public final void onRestoreStarted(AdaptyPaywallView adaptyPaywallView) {
    }

    @Override // com.adapty.ui.listeners.AdaptyUiEventListener
    public final void onRestoreSuccess(AdaptyProfile adaptyProfile, AdaptyPaywallView adaptyPaywallView) {
        // A successful restore is only tracked; the returned profile is not read.
        this.fragment.getAnalytics().track("paywall_restore_success", MapsKt.mapOf(new Pair("place", "main_store"), new Pair("style", "builder")));
    }
}
