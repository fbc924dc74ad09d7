// Stand-in for the Adapty UI SDK (billing and paywall UI can't be had here): answers unpaid.
// The events an AdaptyPaywallView reports, as the app's paywall listeners implement them.
package com.adapty.ui.listeners;

import com.adapty.errors.AdaptyError;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyProfile;
import com.adapty.models.AdaptyPurchasedInfo;
import com.adapty.models.AdaptySubscriptionUpdateParameters;
import com.adapty.ui.AdaptyPaywallView;
import com.adapty.ui.AdaptyUI;

public interface AdaptyUiEventListener {

    /** A button that is not a purchase was pressed: AdaptyUI.Action.Close or OpenUrl. */
    void onActionPerformed(AdaptyUI.Action action, AdaptyPaywallView view);

    /** Parameters for replacing a running subscription, or null. */
    AdaptySubscriptionUpdateParameters onAwaitingSubscriptionUpdateParams(AdaptyPaywallProduct product,
                                                                          AdaptyPaywallView view);

    /** Products could not be loaded; true asks for a retry (the stand-in does not retry). */
    boolean onLoadingProductsFailure(AdaptyError error, AdaptyPaywallView view);

    void onProductSelected(AdaptyPaywallProduct product, AdaptyPaywallView view);

    void onPurchaseCanceled(AdaptyPaywallProduct product, AdaptyPaywallView view);

    void onPurchaseFailure(AdaptyError error, AdaptyPaywallProduct product, AdaptyPaywallView view);

    void onPurchaseStarted(AdaptyPaywallProduct product, AdaptyPaywallView view);

    /** purchasedInfo holds the profile after the purchase; it may be null. */
    void onPurchaseSuccess(AdaptyPurchasedInfo purchasedInfo, AdaptyPaywallProduct product,
                           AdaptyPaywallView view);

    void onRenderingError(AdaptyError error, AdaptyPaywallView view);

    void onRestoreFailure(AdaptyError error, AdaptyPaywallView view);

    void onRestoreStarted(AdaptyPaywallView view);

    void onRestoreSuccess(AdaptyProfile profile, AdaptyPaywallView view);
}
