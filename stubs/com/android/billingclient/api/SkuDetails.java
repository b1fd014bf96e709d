// Stand-in for com.android.billingclient.api.SkuDetails of the Google Play Billing Library (not served here):
// one product of the store's catalog (its id, type and formatted price), read from the catalog file.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;

    SkuDetails(JSONObject json) throws JSONException {
        this.sku = json.getString("productId");
        this.type = json.getString("type");
        this.price = json.getString("price");
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}
