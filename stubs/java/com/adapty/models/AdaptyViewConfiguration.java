// Stand-in for the Adapty SDK (billing and paywall UI can't be had here): answers unpaid.
// The visual configuration of a paywall (Adapty.getViewConfiguration). The stand-in keeps only
// the paywall and locale it was asked for; AdaptyUI draws a plain paywall from them.
package com.adapty.models;

public final class AdaptyViewConfiguration {
    private final AdaptyPaywall paywall;
    private final String locale;

    public AdaptyViewConfiguration(AdaptyPaywall paywall, String locale) {
        this.paywall = paywall;
        this.locale = locale;
    }

    public AdaptyPaywall getPaywall() {
        return paywall;
    }

    public String getLocale() {
        return locale;
    }

    /** Container of the paywall-builder component types; only the button action type is used. */
    public abstract static class Component {
        private Component() {
        }

        public abstract static class Button extends Component {
            private Button() {
            }

            /** What a paywall-builder button does (see com.adapty.ui.internal.ViewHelper). */
            public abstract static class Action {
                protected Action() {
                }
            }
        }
    }
}
