/*
 * Turns the store's purchase results into app events. Each reported purchase becomes a
 * StorePurchase, which is sent to every view model registered in RegistryHolder.
 */
package billing;

import app.devices.DevicesViewModel;
import app.devices.PurchaseProcessedEvent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import tracking.RegistryHolder;

/**
 * Takes the store's answer to a purchase flow. Each purchase the store reports as made is posted as
 * a PurchaseProcessedEvent to every live DevicesViewModel, whose screen sends it to the server; a
 * cancelled or failed flow changes nothing.
 */
public final class PurchaseListener implements PurchasesUpdatedListener {

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A non-OK code, such as a cancel by the user, or a null list ends here and posts no
        // event.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) return;
        for (Purchase purchase : purchases) {
            // Only the first product id of each purchase is kept.
            StorePurchase storePurchase = new StorePurchase(purchase.getOrderId(), purchase.getSkus().get(0),
                    purchase.getPurchaseToken(), purchase.getPurchaseTime());
            // When no view model is registered, the purchase is dropped here.
            for (DevicesViewModel viewModel : RegistryHolder.instance.viewModels) {
                viewModel.event.post(new PurchaseProcessedEvent(storePurchase));
            }
        }
    }
}
