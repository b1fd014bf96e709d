package app.billing;

import ar.zalvilin.companion.CompanionApplication;

import billing.PurchaseListener;

import com.android.billingclient.api.BillingClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Connects a new client to the store and, once connected, runs the task with it (on the main
 * thread). A failed connection runs nothing, so the prices stay "?" and no purchase starts.
 */
public final class BillingConnector {

    // purchase: true when the task starts a purchase; only then does the client get the listener
    // that hands the store's answer on (price queries pass false).
    public static void connect(boolean purchase, Function1<? super BillingClient, Unit> task) {
        BillingClient.Builder builder = BillingClient.newBuilder(CompanionApplication.instance);
        if (purchase) builder.setListener(new PurchaseListener());
        BillingClient client = builder.build();
        client.startConnection(result -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) task.invoke(client);
        });
    }
}
