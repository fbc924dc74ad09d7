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
}
