package app.credits;

import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.Purchase;

import app.base.BaseMenuActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import nl.bribelor.torrerio.model.service.BillingService;
import nl.bribelor.torrerio.model.service.TransactionService;

import timber.log.Timber;

/**
 * A BaseActivity that consumes billing purchases and awards credits for them.
 *
 * @param <T> the type of Binding to use for the UI Activity this class extends.
 */
public abstract class BillingBaseActivity<T extends ViewDataBinding> extends BaseMenuActivity<T>
        implements BillingService.BillingUpdatesListener {
    public BillingService billingService;
    public TransactionService transactionService;

    @Override
    public void onBillingClientSetupFinished(boolean success) {

    }

    /**
     * Called for all purchases updates from Billing.
     */
    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        // A null or empty list means there is nothing to consume.
        if (purchases != null && purchases.size() > 0) {
            for (Purchase purchase : purchases) {
                // Each purchase is consumed first; credits are awarded only later, from
                // onConsumeFinished.
                billingService.consumeAsync(purchase);
            }
        }
    }

    /**
     * Called once the consume action finished.
     *
     * @param purchase the purchase that's completed
     * @param result   the result of the consume action, credits are only awarded if it is OK.
     */
    @Override
    public void onConsumeFinished(Purchase purchase, int result) {
        Object[] params = new Object[] { result };
        Timber.i("Purchase consumed with result: %d", params);

        // 0 is the OK response code
        if (result == 0) {
            Timber.i("Purchase seems to be OK, awarding credits.");
            awardCredits(purchase);
        }
    }

    /**
     * Records the purchase as a transaction, and both the success and the error handler receive
     * the purchase. The subscription is added to the activity's disposables.
     */
    public final void awardCredits(Purchase purchase) {
        Disposable disposable = transactionService.newTransaction(purchase)
                .subscribe(new PurchaseSuccessAction(this, purchase), new AwardErrorHandler(this, purchase));
        disposables.add(disposable);
    }

    /**
     * Implemented by subclasses to hand a purchase to the user.
     */
    public abstract void deliverPurchase(Purchase purchase);


    @Override
    public void onStart() {
        super.onStart();
        // A new billing service is created on every start and destroyed in onStop, so it exists
        // only while the activity is started.
        this.billingService = new BillingService(this, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        billingService.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume retries transactions that were left unfinished.
        transactionService.syncUnfinishedTransactions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
