/*
 * Second step of price loading. Given a connected client, it fetches one product's details and
 * stores the formatted price in the shared Prices. It always calls back, so the caller can redraw.
 */
package common.callbacks;

import app.billing.Billing;

import com.android.billingclient.api.BillingClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Run with a connected store client: asks the store for one price and keeps it in Billing.prices
 * (kind 2: the subscription's, kind 1: the one-time product's), then runs onDone. A failed query
 * leaves the price "", which onDone treats as not loaded.
 */
public final class CallbackAdapter implements Function1<BillingClient, Unit> {
    public final Function0 onDone;
    public final int kind;

    public CallbackAdapter(Function0 onDone, int kind) {
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Unit invoke(BillingClient client) {
        // Kind 2 is the subscription; every other kind, including 1, queries the one-time product.
        boolean subscription = kind == 2;
        client.querySkuDetailsAsync(Billing.productQuery(subscription), (result, details) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && !details.isEmpty()) {
                String price = details.get(0).getPrice();
                if (subscription) {
                    Billing.prices.subscriptionPrice = price;
                } else {
                    Billing.prices.oneTimePrice = price;
                }
            }
            // Runs after every answer, successful or not, so onDone fires exactly once per query
            // either way.
            onDone.invoke();
        });
        return Unit.INSTANCE;
    }
}
