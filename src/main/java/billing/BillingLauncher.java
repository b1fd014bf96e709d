/*
 * Entry point that forwards a purchase task and its flag unchanged to BillingConnector, which
 * opens a fresh client for it.
 */
package billing;

import app.billing.BillingConnector;

/**
 * Starts a purchase: connects to the store, then runs the launch task.
 */
public final class BillingLauncher {

    public static void launch(boolean purchase, LaunchPurchaseTask task) {
        BillingConnector.connect(purchase, task);
    }
}
