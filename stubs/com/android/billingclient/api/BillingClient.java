// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing, not served). There is
// no store: a SkuDetails query lists the products asked for, by their ids only (no title from a store
// listing, no price); a purchase flow cannot be shown (BILLING_UNAVAILABLE), so nothing is ever paid
// and no purchase is owned, until a test's own call to the stand-in member deliverTestPurchase makes
// one. That purchase is handed to the PurchasesUpdatedListener of every connected client of the app
// (clients built in an earlier Application, as a test run leaves them, get none) and stays owned
// (queryPurchases lists it) until it is consumed. Listeners are called on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BillingClient {
    private static final List<Purchase> sOwned = new ArrayList<>();
    private static final Set<BillingClient> sConnected = new LinkedHashSet<>();
    private static int sOrderCount;

    private final Context mApp;
    private final PurchasesUpdatedListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mReady;

    BillingClient(Context app, PurchasesUpdatedListener listener) {
        mApp = app;
        mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public void startConnection(BillingClientStateListener listener) {
        synchronized (BillingClient.class) {
            sConnected.add(this);
            mReady = true;
        }
        // Always answers OK and never reports a lost connection later; the library's answer
        // depends on the billing service on the device.
        mHandler.post(() -> listener.onBillingSetupFinished(BillingResponse.OK));
    }

    public void endConnection() {
        synchronized (BillingClient.class) {
            sConnected.remove(this);
            mReady = false;
        }
    }

    /** Lists each product asked for, with its id as its title. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        int responseCode;
        List<SkuDetails> details = new ArrayList<>();
        synchronized (BillingClient.class) {
            responseCode = mReady ? BillingResponse.OK : BillingResponse.SERVICE_DISCONNECTED;
        }
        try {
            for (String sku : responseCode == BillingResponse.OK ? params.mSkus : Collections.<String>emptyList()) {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.mType).put("title", sku).toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        int result = responseCode;
        mHandler.post(() -> listener.onSkuDetailsResponse(result, result == BillingResponse.OK ? details : null));
    }

    /** No store is here to show the purchase flow: answers BILLING_UNAVAILABLE, also to the listener. */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        mHandler.post(() -> mListener.onPurchasesUpdated(BillingResponse.BILLING_UNAVAILABLE, null));
        return BillingResponse.BILLING_UNAVAILABLE;
    }

    /** The owned purchases that are not consumed yet. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        synchronized (BillingClient.class) {
            if (!mReady) {
                return new Purchase.PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null);
            }
            // skuType is ignored, so every owned purchase is listed; the library lists only
            // purchases of the given type.
            return new Purchase.PurchasesResult(BillingResponse.OK, new ArrayList<>(sOwned));
        }
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
        int responseCode = BillingResponse.ITEM_NOT_OWNED;
        synchronized (BillingClient.class) {
            if (!mReady) {
                responseCode = BillingResponse.SERVICE_DISCONNECTED;
            } else {
                for (Iterator<Purchase> owned = sOwned.iterator(); owned.hasNext(); ) {
                    if (owned.next().getPurchaseToken().equals(purchaseToken)) {
                        owned.remove();
                        responseCode = BillingResponse.OK;
                        break;
                    }
                }
            }
        }
        int result = responseCode;
        mHandler.post(() -> listener.onConsumeResponse(result, purchaseToken));
    }

    /**
     * Stand-in member, for tests only: a purchase of productId by this device is paid. It gets a new
     * order id and purchase token, is kept as owned and is handed to every connected client.
     */
    public static Purchase deliverTestPurchase(Context context, String productId) throws JSONException {
        List<BillingClient> clients;
        Purchase purchase;
        synchronized (BillingClient.class) {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.0000-0000-0000-" + String.format("%05d", ++sOrderCount))
                    .put("packageName", context.getPackageName())
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString());
            purchase = new Purchase(json.toString(), "");
            sOwned.add(purchase);
            clients = new ArrayList<>();
            for (BillingClient client : sConnected) {
                if (client.mApp == context.getApplicationContext()) {
                    clients.add(client);
                }
            }
        }
        for (BillingClient client : clients) {
            client.mHandler.post(() -> client.mListener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(purchase)));
        }
        return purchase;
    }

    public static final class Builder {
        private final Context mApp;
        private PurchasesUpdatedListener mListener;

        Builder(Context app) {
            mApp = app;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public BillingClient build() {
            // Builds even without a listener, where the library's build throws
            // IllegalArgumentException; here a null listener fails later on the main thread when
            // launchBillingFlow posts to it.
            return new BillingClient(mApp, mListener);
        }
    }

    /**
     * Holds only the codes this stub answers with; the library defines more, such as
     * USER_CANCELED, DEVELOPER_ERROR and ITEM_ALREADY_OWNED.
     */
    public @interface BillingResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_NOT_OWNED = 8;
    }

    /**
     * SUBS, which the library also defines, is absent.
     */
    public @interface SkuType {
        String INAPP = "inapp";
    }
}
