// Stand-in for com.android.billingclient.api.SkuDetailsResponseListener of the Google Play Billing Library
// (not served here): gets the answer to a SKU details query.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
