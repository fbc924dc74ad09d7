// Stand-in for the Adapty SDK (billing and paywall UI can't be had here): answers unpaid.
// The user's Adapty profile. The stand-in's own profiles have no access levels (not premium); a
// test may build a paid one with the public constructors and hand it to
// Adapty.setPurchaseResultForTests.
package com.adapty.models;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK's profile also lists subscriptions and custom attributes, and its access levels carry
 * expiry and renewal data. None of these exist here.
 */
public final class AdaptyProfile {
    private final String profileId;
    private final String customerUserId;
    private final Map<String, AccessLevel> accessLevels;

    public AdaptyProfile(String profileId, String customerUserId, Map<String, AccessLevel> accessLevels) {
        this.profileId = profileId;
        this.customerUserId = customerUserId;
        this.accessLevels = accessLevels == null
                ? Collections.<String, AccessLevel>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(accessLevels));
    }

    public String getProfileId() {
        return profileId;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    /** Access levels by id (the app looks up "premium"). */
    public Map<String, AccessLevel> getAccessLevels() {
        return accessLevels;
    }

    @Override
    public String toString() {
        return "AdaptyProfile(profileId=" + profileId + ", customerUserId=" + customerUserId
                + ", accessLevels=" + accessLevels + ")";
    }

    /** One access level of a profile, e.g. "premium". */
    public static final class AccessLevel {
        private final String id;
        private final boolean isActive;

        public AccessLevel(String id, boolean isActive) {
            this.id = id;
            this.isActive = isActive;
        }

        public String getId() {
            return id;
        }

        public boolean isActive() {
            return isActive;
        }

        @Override
        public String toString() {
            return "AccessLevel(id=" + id + ", isActive=" + isActive + ")";
        }
    }
}
