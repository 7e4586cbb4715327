// Stand-in for Play Billing's BillingClientStateListener (com.android.billingclient:billing, not
// served): told when a BillingClient's connection is set up or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    /**
     * This stub's BillingClient never calls it.
     */
    void onBillingServiceDisconnected();
}
