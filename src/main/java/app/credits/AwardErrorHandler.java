/*
 * RxJava error consumer for the step that records a purchase. It only writes to the log, so the
 * user sees nothing and the failed subscription ends here.
 */
package app.credits;

import com.android.billingclient.api.Purchase;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs a transaction that could not be recorded. The transaction stays in the database, so a later
 * syncUnfinishedTransactions can still send it.
 */
public final class AwardErrorHandler implements Consumer<Throwable> {
    public final BillingBaseActivity activity;
    public final Purchase purchase;

    public AwardErrorHandler(BillingBaseActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void accept(Throwable throwable) {
        // The order id fills the %s placeholder, so a log line can be matched to one purchase.
        Timber.e(throwable, "Unable to award credits for purchase %s", purchase.getOrderId());
    }
}
