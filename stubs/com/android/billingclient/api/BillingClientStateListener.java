// Stand-in for com.android.billingclient.api.BillingClientStateListener of the Google Play Billing Library
// (not served here): told when the connection to the store is set up, and when it is lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
