// Stand-in for the Adapty UI SDK (billing and paywall UI can't be had here): answers unpaid.
// Builds the stand-in AdaptyPaywallView and names the actions it reports to
// AdaptyUiEventListener.onActionPerformed.
package com.adapty.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyViewConfiguration;
import com.adapty.ui.listeners.AdaptyUiEventListener;

import java.util.List;

public final class AdaptyUI {

    private AdaptyUI() {
    }

    /**
     * A full-size AdaptyPaywallView already showing the paywall of viewConfiguration; products may
     * be null (the view then loads them with Adapty.getPaywallProducts). Call on the main thread.
     */
    public static AdaptyPaywallView getPaywallView(Activity activity,
                                                   AdaptyViewConfiguration viewConfiguration,
                                                   List<AdaptyPaywallProduct> products,
                                                   AdaptyPaywallInsets insets,
                                                   AdaptyUiEventListener eventListener) {
        AdaptyPaywallView view = new AdaptyPaywallView(activity);
        view.setId(View.generateViewId());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setEventListener(eventListener);
        view.showPaywall(viewConfiguration, products, insets);
        return view;
    }

    /** What the user did on the paywall, as passed to onActionPerformed. */
    public abstract static class Action {
        /**
         * Only Close and OpenUrl exist here; the SDK also reports a Custom action that carries the
         * id of a custom button.
         */
        private Action() {
        }

        /** The paywall's close button was pressed. */
        public static final class Close extends Action {
            public static final Close INSTANCE = new Close();

            private Close() {
            }
        }

        /** A link on the paywall was pressed. */
        public static final class OpenUrl extends Action {
            private final String url;

            public OpenUrl(String url) {
                this.url = url;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
