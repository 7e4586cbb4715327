// Stand-in for Play Billing's SkuDetailsResponseListener (com.android.billingclient:billing, not
// served): told the answer to a SkuDetails query.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
}
