// Stand-in for the Adapty SDK (billing and paywall UI can't be had here): answers unpaid.
// Parameters for replacing a running subscription in a purchase; the app never supplies any
// (its listeners return null) and the stand-in ignores them.
package com.adapty.models;

/**
 * The SDK's version also takes a replacement mode.
 */
public final class AdaptySubscriptionUpdateParameters {
    private final String oldSubVendorProductId;

    public AdaptySubscriptionUpdateParameters(String oldSubVendorProductId) {
        this.oldSubVendorProductId = oldSubVendorProductId;
    }

    public String getOldSubVendorProductId() {
        return oldSubVendorProductId;
    }
}
