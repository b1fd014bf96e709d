/*
 * Second step of a purchase. Given a connected client, it looks up the chosen product and then
 * opens the store's purchase screen over the given activity.
 */
package billing;

import androidx.fragment.app.FragmentActivity;

import app.billing.Billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Run with a connected store client. Kind 0 (the only kind) asks the store for the subscription's
 * or the one-time product's details and starts its purchase flow on the activity; the store's
 * answer goes to the client's PurchaseListener.
 */
public final class LaunchPurchaseTask implements Function1<BillingClient, Unit> {
    /**
     * true picks the subscription and false the one-time product, through Billing.productQuery.
     */
    public final boolean subscription;
    public final FragmentActivity activity;
    public final int kind;

    public LaunchPurchaseTask(boolean subscription, FragmentActivity activity, int kind) {
        this.subscription = subscription;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(BillingClient client) {
        client.querySkuDetailsAsync(Billing.productQuery(subscription), (result, details) -> {
            // A failed lookup or an empty result list shows nothing to the user; the purchase flow
            // simply does not start.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && !details.isEmpty()) {
                // Only the first details entry is used, because the query asks for a single id.
                client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details.get(0)).build());
            }
        });
        return Unit.INSTANCE;
    }
}
