// Stand-in for the Adapty SDK (billing and paywall UI can't be had here): answers unpaid.
// What a successful purchase returns: the profile after the purchase. The stand-in only ever
// makes one when a test armed Adapty.setPurchaseResultForTests.
package com.adapty.models;

/**
 * The SDK's version also carries the Play purchase.
 */
public final class AdaptyPurchasedInfo {
    private final AdaptyProfile profile;

    public AdaptyPurchasedInfo(AdaptyProfile profile) {
        this.profile = profile;
    }

    public AdaptyProfile getProfile() {
        return profile;
    }
}
