/*
 * RxJava completion action that keeps the activity and purchase from the moment it was created,
 * and passes the purchase on once the recording succeeds.
 */
package app.credits;

import com.android.billingclient.api.Purchase;

import io.reactivex.functions.Action;

/**
 * Runs once the purchase's transaction is recorded, and hands the purchase to the activity.
 */
public final class PurchaseSuccessAction implements Action {
    public final BillingBaseActivity activity;
    public final Purchase purchase;

    public PurchaseSuccessAction(BillingBaseActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void run() {
        activity.deliverPurchase(purchase);
    }
}
