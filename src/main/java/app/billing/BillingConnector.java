/*
 * Opens a fresh store client for each request and hands it to a task once the connection reports
 * OK. Price loading and purchase launching both go through here, so each gets its own client with
 * its own PurchaseListener and nothing is cached between calls.
 */
package app.billing;

import ar.zalvilin.companion.CompanionApplication;

import billing.PurchaseListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Connects a new client to the store and, once connected, runs the task with it (on the main
 * thread). A failed connection runs nothing, so the prices stay "?" and no purchase starts.
 */
public final class BillingConnector {

    // purchase: true when the task starts a purchase (price queries pass false). Every client gets the
    // listener that hands the store's answer on, as the library requires; only a purchase flow answers.
    public static void connect(boolean purchase, Function1<? super BillingClient, Unit> task) {
        BillingClient client = BillingClient.newBuilder(CompanionApplication.instance)
                .setListener(new PurchaseListener()).enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Any other response code is dropped silently, and so is a later disconnect: the
                // task never runs and the caller gets no callback.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) task.invoke(client);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
}
