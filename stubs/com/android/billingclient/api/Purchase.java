// Stand-in for com.android.billingclient.api.Purchase of the Google Play Billing Library (not served here):
// a completed purchase as the store reports it.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class Purchase {
    private final String orderId;
    private final String sku;
    private final String purchaseToken;
    private final long purchaseTime;

    /**
     * Built directly from four values, whereas the library's Purchase parses them from the store's
     * purchase JSON and its signature.
     */
    Purchase(String orderId, String sku, String purchaseToken, long purchaseTime) {
        this.orderId = orderId;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(sku);
        return skus;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
