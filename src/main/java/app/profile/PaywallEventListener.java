/*
 * Receives the callbacks of an Adapty paywall view on the profile screen and reports each to
 * Amplitude with the fixed place "main_store" and style "builder", adding product id, A/B test
 * name or error details where the callback gives them. Closing and a successful purchase remove
 * the view from the binding root and clear the fragment's paywallView, the same field
 * onDestroyView checks. Loading and rendering failures hide the progress overlay. A successful
 * purchase also logs to Firebase, sends revenue to Adjust, adds credits for the product id and,
 * when the purchase info carries a profile, sets the premium flag from its "premium" access level.
 */
package app.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import app.core2.PhotoIdentityStore;

import ai.garrolia.app.databinding.FragmentProfileBinding;

import kotlin.Unit;

import ai.garrolia.app.R;

import com.google.android.material.snackbar.Snackbar;

import app.util.AndroidUtils;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Keeps the fragment for its lazy analytics, store and intent launching, and the binding whose
 * root hosts the paywall view and whose overlay shows loading.
 */
public final class PaywallEventListener implements AdaptyUiEventListener {
    public final ProfileFragment fragment;
    public final FragmentProfileBinding binding;

    public PaywallEventListener(ProfileFragment fragment,
                                FragmentProfileBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onActionPerformed(
            @NonNull AdaptyUI.Action action,
            @NonNull AdaptyPaywallView view
    ) {
        // A close logs two events, tapped and then closed, before detaching the view.
        if (action instanceof AdaptyUI.Action.Close) {
            fragment.getAnalyticsLogger().track("paywall_close_tapped",
                    MapsKt.mapOf(
                            new Pair("place", "main_store"),
                            new Pair("style", "builder")
                    ));
            fragment.getAnalyticsLogger().track("paywall_closed",
                    MapsKt.mapOf(
                            new Pair("place", "main_store"),
                            new Pair("style", "builder")
                    ));

            binding.root.removeView(view);
            // Clearing the field after removal keeps onDestroyView from logging a second
            // paywall_closed for a paywall already gone.
            fragment.paywallView = null;
        } else if (action instanceof AdaptyUI.Action.OpenUrl) {
            // The raw URL string is logged before it is parsed, so even a URL that later fails to
            // open is recorded.
            fragment.getAnalyticsLogger().track("paywall_tapped_url",
                    MapsKt.mapOf(
                            new Pair("place", "main_store"),
                            new Pair("style", "builder"),
                            new Pair("url", ((AdaptyUI.Action.OpenUrl) action).getUrl())
                    ));

            Uri uri = Uri.parse(((AdaptyUI.Action.OpenUrl) action).getUrl());

            // Holds Unit when the activity starts and the caught Throwable otherwise, e.g. when no
            // app handles the uri and startActivity throws; the failure is only logged, so a bad
            // link does not crash the screen.
            Object exceptionOrUnit;
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW).setData(uri);
                fragment.launchIntent(browserIntent);
                exceptionOrUnit = Unit.INSTANCE;
            } catch (Throwable e) {
                exceptionOrUnit = e;
            }
            if (exceptionOrUnit instanceof Throwable) {
                AndroidUtils.getLogger().log("ProfileFragment", "Failed to start activity for: " + uri);
            }
        }
    }

    @Nullable
    @Override
    public AdaptySubscriptionUpdateParameters onAwaitingSubscriptionUpdateParams(@NonNull AdaptyPaywallProduct product, @NonNull AdaptyPaywallView view) {
        // Gives no update parameters for the chosen product.
        return null;
    }

    @Override
    public boolean onLoadingProductsFailure(@NonNull AdaptyError error, @NonNull AdaptyPaywallView adaptyPaywallView) {
        // Both the error object and its Adapty error code go into the event.
        fragment.getAnalyticsLogger().track("paywall_loading_products_failed",
                MapsKt.mapOf(
                        new Pair("place", "main_store"),
                        new Pair("style", "builder"),
                        new Pair("error", error),
                        new Pair("error_code", error.getAdaptyErrorCode())
                ));

        View progressOverlay = binding.progressOverlay;
        // Hiding the overlay keeps a failed product load from leaving the spinner over the screen.
        progressOverlay.setVisibility(View.GONE);

        return true;
    }

    @Override
    public void onProductSelected(@NonNull AdaptyPaywallProduct product, @NonNull AdaptyPaywallView adaptyPaywallView) {
        fragment.getAnalyticsLogger().track("paywall_product_selected",
                MapsKt.mapOf(
                        new Pair("place", "main_store"),
                        new Pair("style", "builder"),
                        new Pair("product_id", product.getProductDetails().getProductId()),
                        new Pair("ab_name", product.getPaywallABTestName())
                ));
    }

    @Override
    public void onPurchaseCanceled(@NonNull AdaptyPaywallProduct product, @NonNull AdaptyPaywallView adaptyPaywallView) {
        fragment.getAnalyticsLogger().track("paywall_purchase_cancelled",
                MapsKt.mapOf(
                        new Pair("place", "main_store"),
                        new Pair("style", "builder"),
                        new Pair("product_id", product.getProductDetails().getProductId()),
                        new Pair("ab_name", product.getPaywallABTestName())
                ));
    }

    @Override
    public void onPurchaseFailure(@NonNull AdaptyError error, @NonNull AdaptyPaywallProduct product, @NonNull AdaptyPaywallView adaptyPaywallView) {
        fragment.getAnalyticsLogger().track("paywall_purchase_failed",
                MapsKt.mapOf(
                        new Pair("place", "main_store"),
                        new Pair("style", "builder"),
                        new Pair("error", error),
                        new Pair("product_id", product.getProductDetails().getProductId()),
                        new Pair("error_code", error.getAdaptyErrorCode())
                ));

        // A failed purchase is told in a snackbar on the root view, after the
        // failure has been logged.
        Snackbar.make(
                binding.root, R.string.profile_purchase_failed, Snackbar.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onPurchaseStarted(@NonNull AdaptyPaywallProduct product, @NonNull AdaptyPaywallView adaptyPaywallView) {
        fragment.getAnalyticsLogger().track("paywall_purchase_started",
                MapsKt.mapOf(
                        new Pair("place", "main_store"),
                        new Pair("style", "builder"),
                        new Pair("product_id", product.getProductDetails().getProductId()),
                        new Pair("ab_name", product.getPaywallABTestName())
                ));
    }

    @Override
    public void onPurchaseSuccess(
            @Nullable AdaptyPurchasedInfo purchasedInfo,
            @NonNull AdaptyPaywallProduct product,
            @NonNull AdaptyPaywallView adaptyPaywallView
    ) {
        // The success event is sent to Amplitude here and to Firebase below with the same four
        // parameters.
        fragment.getAnalyticsLogger().track("paywall_purchase_success",
                MapsKt.mapOf(
                        new Pair("place", "main_store"),
                        new Pair("style", "builder"),
                        new Pair("product_id", product.getProductDetails().getProductId()),
                        new Pair("ab_name", product.getPaywallABTestName())
                ));

        ProfileFragment fragment = this.fragment;
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) fragment.firebaseAnalytics.getValue();
        firebaseAnalytics.logEvent("paywall_purchase_success", BundleKt.bundleOf(
                new Pair("place", "main_store"),
                new Pair("style", "builder"),
                new Pair("product_id", product.getProductDetails().getProductId()),
                new Pair("ab_name", product.getPaywallABTestName())
        ));

        // A purchase closes the paywall without a Close action, so paywall_closed is logged here
        // to pair with the close path.
        fragment.getAnalyticsLogger().track("paywall_closed",
                MapsKt.mapOf(
                        new Pair("place", "main_store"),
                        new Pair("style", "builder")
                ));

        binding.root.removeView(adaptyPaywallView);
        AdaptyProfile profile = null;
        // Cleared together with the removal, like the close path, so onDestroyView does not log
        // another close.
        fragment.paywallView = null;

        ProfileViewModel viewModel = (ProfileViewModel) fragment.profileViewModel.getValue();
        // purchasedInfo may be null; profile then stays null and the premium update below is
        // skipped.
        if (purchasedInfo != null) {
            profile = purchasedInfo.getProfile();
        }

        // The price amount is turned into a double with its currency; e.g. an amount of 4.99 in
        // "USD" gives Adjust revenue (4.99, "USD") and a Firebase "purchase" bundle with value
        // 4.99 and currency "USD".
        double price = product.getPrice().getAmount().doubleValue();
        String currencyCode = product.getPrice().getCurrencyCode();
        AdjustEvent revenueEvent = new AdjustEvent("ADJUST_PURCHASE_EVENT_TOKEN");
        revenueEvent.setRevenue(price, currencyCode);
        Adjust.trackEvent(revenueEvent);

        Bundle params = new Bundle();
        params.putDouble("value", price);
        params.putString("currency", currencyCode);
        Bundle purchaseBundle = params;
        // Uses the view model's FirebaseAnalytics field, logging the standard "purchase" event
        // with value and currency keys.
        viewModel.analytics.logEvent("purchase", purchaseBundle);

        String productId = product.getProductDetails().getProductId();
        PhotoIdentityStore store = viewModel.photoStore;
        // Credits are added for every successful purchase, whether or not a profile came back.
        store.addCredits(productId);
        // Premium is only touched when a profile exists; a missing "premium" access level counts
        // as inactive and so sets premium to false, while the Adjust premium event is sent only
        // when the level is active.
        if (profile != null) {
            AdaptyProfile.AccessLevel level = (AdaptyProfile.AccessLevel) profile.getAccessLevels().get("premium");
            boolean active;
            if (level != null) {
                active = level.isActive();
            } else {
                active = false;
            }
            if (active) {
                Adjust.trackEvent(new AdjustEvent("ADJUST_PREMIUM_EVENT_TOKEN"));
            }
            store.setPremium(active);
        }
    }

    @Override
    public void onRenderingError(@NonNull AdaptyError error, @NonNull AdaptyPaywallView adaptyPaywallView) {
        // A rendering error also hides the overlay, so the screen is not left blocked behind it.
        AndroidUtils.getLogger().log("ProfileFragment", "Adapt view configuration, rendering error");

        View progressOverlay = binding.progressOverlay;
        progressOverlay.setVisibility(View.GONE);
        fragment.getAnalyticsLogger().track("paywall_adapty_rendering_error",
                MapsKt.mapOf(
                        new Pair("place", "main_store"),
                        new Pair("style", "builder"),
                        new Pair("error", error),
                        new Pair("error_code", error.getAdaptyErrorCode())
                ));
    }

    @Override
    public void onRestoreFailure(@NonNull AdaptyError error, @NonNull AdaptyPaywallView adaptyPaywallView) {
        AndroidUtils.getLogger().log("ProfileFragment", "Adapt view configuration, restore failure");
        fragment.getAnalyticsLogger().track("paywall_restore_failed",
                MapsKt.mapOf(
                        new Pair("place", "main_store"),
                        new Pair("style", "builder"),
                        new Pair("error", error),
                        new Pair("error_code", error.getAdaptyErrorCode())
                ));
    }

    @Override
    public void onRestoreStarted(@NonNull AdaptyPaywallView adaptyPaywallView) {

    }

    @Override
    public void onRestoreSuccess(@NonNull AdaptyProfile adaptyProfile, @NonNull AdaptyPaywallView adaptyPaywallView) {
        fragment.getAnalyticsLogger().track("paywall_restore_success",
                MapsKt.mapOf(
                        new Pair("place", "main_store"),
                        new Pair("style", "builder")
                ));
    }
}
