// Stand-in for com.android.billingclient.api.BillingClient of the Google Play Billing Library 4 (not served
// here). It plays the Play store's billing service in process: connecting, the SKU details of the products
// in the catalog file beside this package (or in the file that the system property billing.catalog names),
// and a purchase flow that answers USER_CANCELED (nothing bought) unless a test has called
// setNextPurchaseForTest. Every answer arrives on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * Only four of the library's response codes exist here, with the library's values. Codes such
     * as BILLING_UNAVAILABLE or ITEM_ALREADY_OWNED are never answered.
     */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        /** As in the library, a client needs a purchases listener and pending-purchase support. */
        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("no PurchasesUpdatedListener set");
            if (!pendingPurchases) throw new IllegalArgumentException("enablePendingPurchases() not called");
            return new BillingClient(listener);
        }
    }

    /** The system property that names a catalog file to read instead of the packaged catalog.json. */
    public static final String CATALOG_PROPERTY = "billing.catalog";

    /** The one purchase the next purchase flow completes, or null: then the buyer cancels. */
    private static String[] nextPurchase;

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored, whereas the library uses it to bind to the Play Store's billing
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: the next purchase flow, of any product, completes with this order id and purchase token. */
    public static void setNextPurchaseForTest(String orderId, String purchaseToken) {
        nextPurchase = new String[]{orderId, purchaseToken};
    }

    /**
     * Setup always succeeds, one main-looper turn later, and onBillingServiceDisconnected is never
     * called. The library can report a failed setup or a lost connection.
     */
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            connected = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        mainHandler.post(() -> {
            if (!connected) {
                listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
                return;
            }
            List<SkuDetails> found = new ArrayList<>();
            try {
                JSONArray catalog = readCatalog();
                for (int i = 0; i < catalog.length(); i++) {
                    SkuDetails details = new SkuDetails(catalog.getJSONObject(i));
                    if (details.getType().equals(params.type) && params.skus.contains(details.getSku())) {
                        found.add(details);
                    }
                }
            } catch (IOException | JSONException e) {
                listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.ERROR), new ArrayList<>());
                return;
            }
            listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
        });
    }

    /** Opens the purchase flow for the product; the buyer's answer reaches the listener given to the builder. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity is ignored and no purchase screen is shown, unlike the library, which opens
        // the Play purchase dialog over it.
        if (!connected) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        String[] paid = nextPurchase;
        nextPurchase = null;
        mainHandler.post(() -> {
            if (paid == null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            } else {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(new Purchase(paid[0], params.skuDetails.getSku(), paid[1], System.currentTimeMillis()));
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    private static JSONArray readCatalog() throws IOException, JSONException {
        String file = System.getProperty(CATALOG_PROPERTY);
        try (InputStream in = file != null ? new FileInputStream(file)
                : BillingClient.class.getResourceAsStream("/com/android/billingclient/catalog.json")) {
            if (in == null) throw new IOException("catalog.json not on the class path");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new JSONArray(bytes.toString(StandardCharsets.UTF_8));
        }
    }
}
