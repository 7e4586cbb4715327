/*
 * Records billing purchases as transactions in the database and reports them to the server through
 * the Retrofit transaction API, keeping failed ones for later retries. newTransaction builds a new
 * record or reloads the stored one for the purchase and hands it to _syncTransaction, while
 * syncUnfinishedTransactions resends every stored record through the same method. The shared
 * _pendingOrderIds set is how a second check of an order is refused while one is in flight. A
 * successful sync deletes the record; a failed one saves it again, or deletes it once its try
 * count passes MAX_TRY_COUNT.
 */
package nl.bribelor.torrerio.model.service;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import io.reactivex.Completable;

import app.network.api.TransactionApi;
import app.sync.UnfinishedTransactionErrorHandler;
import app.sync.UnfinishedTransactionSyncAction;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import retrofit2.Retrofit;

import timber.log.Timber;

import nl.bribelor.torrerio.model.entity.transaction.Transaction;

public class TransactionService extends BaseApiService {

    private static final int MAX_TRY_COUNT = 10;
    /**
     * Five minutes: 5 * 60 * 1000 = 300000 ms.
     */
    private static final long MIN_TIME_BETWEEN_TRANSACTION_CHECKS_MS = 5 * 60 * 1000;
    private static final String DEVELOPER_PAYLOAD_EMPTY = "No developer payload.";
    private static final String PURCHASE_STATE_PURCHASED = "0";
    public static final int INITIAL_STATE = 0;

    /**
     * A copy-on-write set, so the billing callback path and the background resync can add and
     * remove ids concurrently without external locking.
     */
    private Set<String> _pendingOrderIds = new CopyOnWriteArraySet<>();

    private TransactionApi _api;
    private DatabaseService _databaseService;
    private Context _context;

    public TransactionService(Context context, Retrofit retrofit, DatabaseService databaseService) {
        super();
        _api = retrofit.create(TransactionApi.class);
        _context = context;
        _databaseService = databaseService;
    }

    private Completable _syncTransaction(Transaction transaction) {
        // Marks the order as in flight; on the API path the doFinally below removes it again once
        // the call ends.
        _pendingOrderIds.add(transaction.getOrderId());

        if (transaction.getTryCount() > 0) {
            Timber.i("This transaction is being retried. Last try was at: %s ", transaction.getLastCheck().toString());
            // If it's being retried then it should only be at most once every x minutes
            Date now = new Date();
            // Example: last check at 12:00 and now 12:03 gives 180000 ms, which is under 300000,
            // so the retry is refused with an error instead of calling the API.
            if (now.getTime() - transaction.getLastCheck().getTime() < MIN_TIME_BETWEEN_TRANSACTION_CHECKS_MS) {
                // Don't try this one again yet
                Timber.i("This transaction was checked not so long ago. Skipping for now.");
                return Completable.error(
                        new IllegalArgumentException(
                            "This transaction has been tried not so long ago!"
                        )
                );
            }
        }

        // Reached only after the throttle check, so a skipped attempt leaves the transaction
        // untouched.
        transaction.tryAgain();

        // Failure routes to onSyncError and success to onSyncSuccess, which persist or delete the
        // record. The request is not sent until the caller subscribes.
        return _api
                .createTransaction(transaction)
                .doOnError(t -> onSyncError(transaction, t))
                .doOnComplete(() -> onSyncSuccess(transaction))
                .doFinally(() -> _pendingOrderIds.remove(transaction.getOrderId()))
                .compose(_applyCompletableSchedulers());
    }

    public void onSyncError(Transaction transaction, Throwable t) {
        Timber.e(
                t,
                "Unable to complete transaction authorization!"
        );

        // Strictly greater: a try count of 10 is still saved for a later retry, 11 drops the
        // record.
        if (transaction.getTryCount() > MAX_TRY_COUNT) {
            _databaseService.deleteTransaction(transaction);
        } else {
            _databaseService.saveTransaction(transaction);
        }
    }

    public void onSyncSuccess(Transaction transaction) {
        Timber.i("Transaction successfully completed.");
        _databaseService.deleteTransaction(transaction);
    }

    /**
     * When a purchase is completed successfully and verified then this function should be called
     * so that any history can be saved to the database and the purchase can be verified by the server.
     *
     * @param purchase the completed purchase
     * @return A completable indicating the result
     */
    public Completable newTransaction(Purchase purchase) {
        // Rejects a purchase whose order is already being synced, as an error on the returned
        // Completable rather than a thrown exception.
        if (_pendingOrderIds.contains(purchase.getOrderId())) {
            Timber.i("Purchase is already being checked!");
            return Completable.error(new IllegalArgumentException("This purchase is already being checked!"));
        }

        _pendingOrderIds.add(purchase.getOrderId());
        // Reusing a stored record keeps its try count and last check, so the retry throttle in
        // _syncTransaction applies to repeated calls for the same purchase.
        Transaction existingTransaction = _databaseService.getTransactionForPurchase(purchase);
        if (existingTransaction == null) {
            Timber.i("This is a new transaction.");
            String packageName = _context.getPackageName();
            // Purchase state and developer payload are fixed constants, the purchase time is
            // stored as a decimal string, and the current date is set as the record's date.
            existingTransaction = new Transaction(
                    purchase.getOrderId(),
                    packageName,
                    purchase.getSku(),
                    String.valueOf(purchase.getPurchaseTime()),
                    PURCHASE_STATE_PURCHASED,
                    DEVELOPER_PAYLOAD_EMPTY,
                    purchase.getPurchaseToken(),
                    new Date(),
                    INITIAL_STATE
            );

            // Saved before the network call so the record survives a failed or interrupted sync
            // and is found by syncUnfinishedTransactions.
            _databaseService.saveTransaction(existingTransaction);
        } else {
            Timber.i("Transaction already exists.");
        }

        return _syncTransaction(existingTransaction);
    }

    public void syncUnfinishedTransactions() {
        List<Transaction> transactions = _databaseService.getUnfinishedTransactions();
        if (transactions == null || transactions.isEmpty()) {
            Timber.i("No pending transactions.");
            return;
        }

        for (Transaction transaction : transactions) {
            // Each transaction is subscribed on its own; errors, including throttle refusals, go
            // to the shared error handler instead of stopping the loop.
            _syncTransaction(transaction)
                    .subscribe(
                            UnfinishedTransactionSyncAction.INSTANCE,
                            UnfinishedTransactionErrorHandler.INSTANCE
                    );
        }
    }
}
