/*
 * Holds the fixed product ids, the shared price holder and the store choice, and builds the store
 * query that both price loading and purchase launching use to look up one product.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;

/**
 * The app's billing state: the store it sells through, its two products and their loaded prices.
 */
public final class Billing {
    public static final String SUBSCRIPTION_ID = "premium_subscription";
    public static final String ONE_TIME_ID = "premium_unlock";

    public static final Prices prices = new Prices();
    public static final Store store = Store.GOOGLE;

    /** The store query for the details (price) of the subscription or of the one-time product. */
    public static SkuDetailsParams productQuery(boolean subscription) {
        // One boolean picks the id and the product type together, e.g. true queries
        // SUBSCRIPTION_ID as SUBS, so the two never disagree.
        return SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(subscription ? SUBSCRIPTION_ID : ONE_TIME_ID))
                .setType(subscription ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP)
                .build();
    }
}
