/*
 * Binds one billing service to one purchase, so a later call with a code and a text hands all
 * three to that service's purchase result handler.
 */
package app.sync;

import com.android.billingclient.api.Purchase;

import nl.bribelor.torrerio.model.service.BillingService;

public final class BillingPurchaseLauncher {
    public final BillingService billingService;
    public final Purchase context;

    public BillingPurchaseLauncher(BillingService billingService2, Purchase context2) {
        this.billingService = billingService2;
        this.context = context2;
    }

    public final void purchaseProduct(int i, String str) {
        this.billingService.handlePurchaseResult(this.context, i, str);
    }
}
