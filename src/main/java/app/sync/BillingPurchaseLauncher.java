package app.sync;

import d.a.a.a.j_2;

import nl.bribelor.torrerio.model.service.BillingService;

public final class BillingPurchaseLauncher {
    public final BillingService billingService;
    public final j_2 context;

    public BillingPurchaseLauncher(BillingService billingService2, j_2 context2) {
        this.billingService = billingService2;
        this.context = context2;
    }

    /**
     * Forwards the result code and data, together with the held context, to the billing service.
     */
    public final void purchaseProduct(int i, String str) {
        this.billingService.handlePurchaseResult(this.context, i, str);
    }
}
