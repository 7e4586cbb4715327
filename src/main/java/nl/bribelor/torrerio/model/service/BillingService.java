/*
 * Wraps a Play Billing client tied to one activity. The constructor builds the client with this
 * object as its purchases listener and starts connecting at once, so the listener must be ready
 * before construction. When setup succeeds, it reports true and then replays the in-app purchases
 * the store already holds through onPurchasesUpdated, which forwards only OK results. Purchase
 * flows and SKU queries go through the same client. Consume results come back via
 * BillingPurchaseLauncher into handlePurchaseResult and reach the listener as onConsumeFinished.
 * destroy ends the connection, and nothing here reconnects afterwards.
 */
package nl.bribelor.torrerio.model.service;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.sync.BillingPurchaseLauncher;

import java.util.List;

/**
 * Connects to Play Billing for one activity and passes purchases and consume results on to its
 * listener. Purchases that are paid but not consumed yet are passed on again once connected.
 */
public class BillingService implements PurchasesUpdatedListener {

    /**
     * launchBillingFlow needs this activity to show the store's purchase screen over it.
     */
    private final Activity _activity;
    private final BillingClient _billingClient;
    private final BillingUpdatesListener _listener;

    public BillingService(Activity activity, BillingUpdatesListener listener) {
        _activity = activity;
        _listener = listener;
        // setListener(this) sends every purchase result into onPurchasesUpdated below, including
        // the results of initiatePurchaseFlow.
        _billingClient = BillingClient.newBuilder(activity).setListener(this).build();
        _billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                // Any other code reports false and skips the purchase query, because the client is
                // not ready for it.
                boolean success = responseCode == BillingClient.BillingResponse.OK;
                _listener.onBillingClientSetupFinished(success);

                if (success) {
                    // Only in-app products are queried, the same type used for flows and SKU
                    // queries. An OK result with owned purchases reaches the listener just like a
                    // fresh purchase, so the listener sees unconsumed purchases again on every
                    // start.
                    Purchase.PurchasesResult result = _billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                    onPurchasesUpdated(result.getResponseCode(), result.getPurchasesList());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Only a successful update reaches the listener.
     */
    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // Cancelled or failed flows end here without any call, and one OK update may carry several
        // purchases.
        if (responseCode == BillingClient.BillingResponse.OK) {
            _listener.onPurchasesUpdated(purchases);
        }
    }

    /**
     * Asks the store for the details of the given in-app products.
     */
    public void querySkuDetailsAsync(List<String> skuList, SkuDetailsResponseListener listener) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();
        _billingClient.querySkuDetailsAsync(params, listener);
    }

    /**
     * Starts the store's purchase flow for one in-app product. A purchase arrives in
     * onPurchasesUpdated.
     */
    public void initiatePurchaseFlow(String skuId) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSku(skuId).setType(BillingClient.SkuType.INAPP).build();
        _billingClient.launchBillingFlow(_activity, params);
    }

    /**
     * The result arrives through BillingPurchaseLauncher in handlePurchaseResult.
     */
    public void consumeAsync(Purchase purchase) {
        // The Purchase is bound into the launcher so that the consume callback's result can be
        // tied back to the purchase it belongs to.
        _billingClient.consumeAsync(purchase.getPurchaseToken(), new BillingPurchaseLauncher(this, purchase)::purchaseProduct);
    }

    public void handlePurchaseResult(Purchase purchase, int result, String purchaseToken) {
        // The store's response code is passed on with its purchase whatever its value, unlike
        // onPurchasesUpdated, which drops non-OK codes.
        _listener.onConsumeFinished(purchase, result);
    }

    public void destroy() {
        // Closes the connection opened in the constructor.
        _billingClient.endConnection();
    }

    /**
     * Setup, purchases and consume results each reach the owner through one of these methods.
     */
    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished(boolean success);

        void onPurchasesUpdated(List<Purchase> purchases);

        void onConsumeFinished(Purchase purchase, int result);
    }
}
