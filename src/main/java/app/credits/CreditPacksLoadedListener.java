/*
 * Callback for the billing client's SKU query. Both branches end the loading state, since either
 * activity method hides the loading view. Packs show only on an OK answer with at least one entry,
 * so a null or empty list also counts as a failure.
 */
package app.credits;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Shows the credit packs the billing client found, or the error view when it answered with an
 * error or with no packs.
 */
public final class CreditPacksLoadedListener implements SkuDetailsResponseListener {
    public final CreditsActivity activity;

    public CreditPacksLoadedListener(CreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
        // 0 is the OK response code
        if (responseCode == 0 && skuDetailsList != null && !skuDetailsList.isEmpty()) {
            activity.showCreditPacks(skuDetailsList);
        } else {
            activity.showCreditPacksError();
        }
    }
}
