// Stand-in for com.android.billingclient.api.BillingClient of the Google Play Billing Library 4 (not served
// here). It plays the Play store's billing service in process: connecting, the SKU details of the products
// in the catalog file beside this package, and a purchase flow that answers USER_CANCELED (nothing bought)
// unless a test has called setNextPurchaseForTest. Every answer arrives on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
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

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** The one purchase the next purchase flow completes, or null: then the buyer cancels. */
    private static String[] nextPurchase;

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: the next purchase flow, of any product, completes with this order id and purchase token. */
    public static void setNextPurchaseForTest(String orderId, String purchaseToken) {
        nextPurchase = new String[]{orderId, purchaseToken};
    }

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

    /**
     * Opens the purchase flow for the product; as in the library, the buyer's answer reaches the listener
     * given to the builder (a client built without one drops it).
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        String[] paid = nextPurchase;
        nextPurchase = null;
        mainHandler.post(() -> {
            if (listener == null) return;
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
        try (InputStream in = BillingClient.class.getResourceAsStream("/com/android/billingclient/catalog.json")) {
            if (in == null) throw new IOException("catalog.json not on the class path");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new JSONArray(bytes.toString(StandardCharsets.UTF_8));
        }
    }
}
