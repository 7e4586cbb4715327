// Stand-in for Play Billing's PurchasesUpdatedListener (com.android.billingclient:billing, not served):
// told of new purchases.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
