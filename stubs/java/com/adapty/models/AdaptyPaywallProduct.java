// Stand-in for the Adapty SDK (billing and paywall UI can't be had here): answers unpaid.
// A product offered on a paywall: vendor product id, title, price, and the paywall it came from.
// getProductDetails() stands for Play Billing's ProductDetails (not on the class path here) and
// only gives the product id.
package com.adapty.models;

import java.math.BigDecimal;

/**
 * Unlike the SDK's product, this one has no subscription details, so nothing here tells a
 * subscription such as premium_monthly from a one-time product.
 */
public final class AdaptyPaywallProduct {
    private final String vendorProductId;
    private final String localizedTitle;
    private final Price price;
    private final String paywallName;
    private final String paywallABTestName;
    private final String paywallPlacementId;
    private final ProductDetails productDetails;

    public AdaptyPaywallProduct(String vendorProductId, String localizedTitle, Price price,
                                String paywallName, String paywallABTestName, String paywallPlacementId) {
        this.vendorProductId = vendorProductId;
        this.localizedTitle = localizedTitle;
        this.price = price;
        this.paywallName = paywallName;
        this.paywallABTestName = paywallABTestName;
        this.paywallPlacementId = paywallPlacementId;
        this.productDetails = new ProductDetails(vendorProductId);
    }

    public String getVendorProductId() {
        return vendorProductId;
    }

    public String getLocalizedTitle() {
        return localizedTitle;
    }

    public Price getPrice() {
        return price;
    }

    public String getPaywallName() {
        return paywallName;
    }

    public String getPaywallABTestName() {
        return paywallABTestName;
    }

    public String getPaywallPlacementId() {
        return paywallPlacementId;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    @Override
    public String toString() {
        return "AdaptyPaywallProduct(vendorProductId=" + vendorProductId + ", price="
                + price.getLocalizedString() + ")";
    }

    /** A product's price: amount, currency and the text shown to the user. */
    public static final class Price {
        private final BigDecimal amount;
        private final String localizedString;
        private final String currencyCode;
        private final String currencySymbol;

        public Price(BigDecimal amount, String localizedString, String currencyCode, String currencySymbol) {
            this.amount = amount;
            this.localizedString = localizedString;
            this.currencyCode = currencyCode;
            this.currencySymbol = currencySymbol;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public String getLocalizedString() {
            return localizedString;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }
    }

    /** Stands for Play Billing's ProductDetails; only the product id is kept. */
    public static final class ProductDetails {
        private final String productId;

        public ProductDetails(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }
    }
}
