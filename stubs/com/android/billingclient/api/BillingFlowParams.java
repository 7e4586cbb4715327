// Stand-in for Play Billing's BillingFlowParams (com.android.billingclient:billing, not served): the
// product a purchase flow is for.
package com.android.billingclient.api;

/**
 * There are no getters and no old-SKU or account setters, unlike the library; this stub's purchase
 * flow never reads it.
 */
public class BillingFlowParams {
    final String mSku;
    final String mType;

    BillingFlowParams(String sku, String type) {
        mSku = sku;
        mType = type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String mSku;
        private String mType;

        Builder() {
        }

        public Builder setSku(String sku) {
            mSku = sku;
            return this;
        }

        public Builder setType(String type) {
            mType = type;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(mSku, mType);
        }
    }
}
