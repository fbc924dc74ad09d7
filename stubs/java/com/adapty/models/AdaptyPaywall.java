// Stand-in for the Adapty SDK (billing and paywall UI can't be had here): answers unpaid.
// A paywall as Adapty.getPaywall returns it: its placement id, a name and an A/B test name.
package com.adapty.models;

/**
 * Keeps only three fields; the SDK's paywall also carries remote config and more.
 */
public final class AdaptyPaywall {
    private final String placementId;
    private final String name;
    private final String abTestName;

    public AdaptyPaywall(String placementId, String name, String abTestName) {
        this.placementId = placementId;
        this.name = name;
        this.abTestName = abTestName;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getName() {
        return name;
    }

    public String getAbTestName() {
        return abTestName;
    }

    @Override
    public String toString() {
        return "AdaptyPaywall(placementId=" + placementId + ", name=" + name + ")";
    }
}
