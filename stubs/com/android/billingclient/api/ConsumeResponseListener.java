// Stand-in for Play Billing's ConsumeResponseListener (com.android.billingclient:billing, not served):
// told how consuming a purchase went.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
