/*
 * Click handler that CreditPackAdapter creates for each row. It keeps that row's SKU id and passes
 * it to the activity's billing service when tapped.
 */
package app.credits;

import android.view.View;

/**
 * Starts the purchase of one credit pack. The result arrives in onPurchasesUpdated.
 */
public final class BuyCreditPackClickListener implements View.OnClickListener {
    public final CreditsActivity activity;
    public final String skuId;

    public BuyCreditPackClickListener(CreditsActivity activity, String skuId) {
        this.activity = activity;
        this.skuId = skuId;
    }

    @Override
    public void onClick(View v) {
        activity.billingService.initiatePurchaseFlow(skuId);
    }
}
