// Stand-in for the Adapty UI SDK (billing and paywall UI can't be had here): answers unpaid.
// A plain paywall: a vertical list with the paywall's name as title, one Button per product
// labelled with its price, and a "Close" Button. A product button reports onProductSelected and
// onPurchaseStarted, then Adapty.makePurchase: refused (onPurchaseFailure, still unpaid) unless a
// test armed Adapty.setPurchaseResultForTests (onPurchaseSuccess). Close reports
// onActionPerformed(AdaptyUI.Action.Close.INSTANCE).
package com.adapty.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapty.Adapty;
import com.adapty.errors.AdaptyErrorCode;
import com.adapty.models.AdaptyPaywall;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyPurchasedInfo;
import com.adapty.models.AdaptySubscriptionUpdateParameters;
import com.adapty.models.AdaptyViewConfiguration;
import com.adapty.ui.listeners.AdaptyUiEventListener;
import com.adapty.utils.AdaptyResult;

import java.util.List;

public class AdaptyPaywallView extends FrameLayout {

    private AdaptyUiEventListener eventListener;

    public AdaptyPaywallView(Context context) {
        this(context, null);
    }

    public AdaptyPaywallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /** Receives the paywall's events from now on. */
    public void setEventListener(AdaptyUiEventListener listener) {
        eventListener = listener;
    }

    /**
     * Draws the paywall of viewConfiguration, replacing what was shown. With products null they
     * are loaded first (Adapty.getPaywallProducts); if that fails, onLoadingProductsFailure.
     */
    public void showPaywall(AdaptyViewConfiguration viewConfiguration,
                            List<AdaptyPaywallProduct> products,
                            AdaptyPaywallInsets insets) {
        removeAllViews();
        AdaptyPaywallInsets padding = insets == null ? AdaptyPaywallInsets.NONE : insets;
        setPadding(0, padding.getTop(), 0, padding.getBottom());
        AdaptyPaywall paywall = viewConfiguration.getPaywall();
        if (products != null) {
            render(paywall, products);
            return;
        }
        Adapty.getPaywallProducts(paywall, result -> {
            if (result instanceof AdaptyResult.Success) {
                render(paywall, ((AdaptyResult.Success<List<AdaptyPaywallProduct>>) result).getValue());
            } else if (eventListener != null) {
                eventListener.onLoadingProductsFailure(((AdaptyResult.Error<?>) result).getError(), this);
            }
        });
    }

    /**
     * Draws a bare column from the paywall name and prices only, and ignores locale. The SDK's
     * AdaptyUI draws the layout, texts and images built in Adapty's paywall builder.
     */
    private void render(AdaptyPaywall paywall, List<AdaptyPaywallProduct> products) {
        removeAllViews();
        Context context = getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(context);
        title.setText(paywall.getName());
        column.addView(title);

        for (AdaptyPaywallProduct product : products) {
            Button buy = new Button(context);
            buy.setText(product.getPrice().getLocalizedString());
            buy.setOnClickListener(v -> purchase(product));
            column.addView(buy);
        }

        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onActionPerformed(AdaptyUI.Action.Close.INSTANCE, this);
            }
        });
        column.addView(close);

        addView(column, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void purchase(AdaptyPaywallProduct product) {
        AdaptyUiEventListener listener = eventListener;
        AdaptySubscriptionUpdateParameters updateParams = null;
        if (listener != null) {
            listener.onProductSelected(product, this);
            listener.onPurchaseStarted(product, this);
            updateParams = listener.onAwaitingSubscriptionUpdateParams(product, this);
        }
        Adapty.makePurchase(findActivity(getContext()), product, updateParams, result -> {
            AdaptyUiEventListener current = eventListener;
            if (current == null) {
                return;
            }
            if (result instanceof AdaptyResult.Success) {
                AdaptyPurchasedInfo info = ((AdaptyResult.Success<AdaptyPurchasedInfo>) result).getValue();
                current.onPurchaseSuccess(info, product, this);
            } else {
                AdaptyResult.Error<AdaptyPurchasedInfo> error = (AdaptyResult.Error<AdaptyPurchasedInfo>) result;
                if (error.getError().getAdaptyErrorCode() == AdaptyErrorCode.USER_CANCELED) {
                    current.onPurchaseCanceled(product, this);
                } else {
                    current.onPurchaseFailure(error.getError(), product, this);
                }
            }
        });
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
