// Stand-in for the Adapty SDK (billing and paywall UI can't be had here): answers unpaid.
// The error codes an AdaptyError can carry: the stand-in refuses every purchase with
// BILLING_UNAVAILABLE; USER_CANCELED is what the paywall view treats as a cancel. Numbers as in the
// real SDK.
package com.adapty.errors;

/**
 * Only three of the SDK's error codes exist here.
 */
public enum AdaptyErrorCode {
    UNKNOWN(0),
    USER_CANCELED(2),
    BILLING_UNAVAILABLE(103);

    private final int value;

    AdaptyErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
