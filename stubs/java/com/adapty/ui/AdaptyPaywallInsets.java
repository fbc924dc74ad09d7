// Stand-in for the Adapty UI SDK (billing and paywall UI can't be had here): answers unpaid.
// How far the status bar (top) and navigation bar (bottom) overlap the paywall, in pixels.
package com.adapty.ui;

public final class AdaptyPaywallInsets {
    public static final AdaptyPaywallInsets NONE = new AdaptyPaywallInsets(0, 0);

    private final int top;
    private final int bottom;

    private AdaptyPaywallInsets(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public static AdaptyPaywallInsets of(int top, int bottom) {
        return new AdaptyPaywallInsets(top, bottom);
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }
}
