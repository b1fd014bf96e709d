// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener of the Google Play Billing Library
// (not served here): gets the store's answer to a purchase flow (purchases is null when nothing was bought).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
