/*
 * Drives the buy buttons of the device screen for a signed-in user who has no order, checking the
 * prices, the offline toast, the one-second repeat-tap guard and a paid purchase that unlocks
 * through the server. Each test signs in and then starts the activity, so the screen comes up
 * offering both products. buyAndContinue taps a buy button, confirms the disclaimer and drains the
 * main looper. BillingClient.setNextPurchaseForTest primes whether the store's next answer is
 * paid, and LocalParseServer.hasOrder shows whether the server recorded an order.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.devices.DevicesFragment;
import app.devices.DisclaimerDialog;

import ar.zalvilin.companion.R;
import ar.zalvilin.companion.TestSupport;
import ar.zalvilin.companion.databinding.FragmentDevicesBinding;
import ar.zalvilin.companion.ui.MainActivity;

import com.android.billingclient.api.BillingClient;
import app.util.DialogHelper;
import com.parse.LocalParseServer;

import progress.ProgressDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Buying the unlock, and the prices: "ana" is signed in and has no order, so the screen offers both products. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private ActivityController<MainActivity> controller;
    private DevicesFragment fragment;
    private FragmentDevicesBinding binding;

    /**
     * Signing in must come before start, because start builds the activity, and the screen it
     * shows reflects whoever is signed in at that moment.
     */
    @Before
    public void startSignedInWithoutOrder() {
        TestSupport.signIn("ana", "secret1");
        controller = TestSupport.start();
        fragment = TestSupport.fragment(controller);
        binding = fragment.getBinding();
    }

    /**
     * Runs the activity through pause, stop and destroy so that no instance outlives the test.
     */
    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    @Test
    public void pricesFromTheStoreReplaceQuestionMarks() {
        // Prices arrive later than the first draw, and until then the buttons show "?", so the
        // test waits for the one-time button's "?" to go before reading any text.
        TestSupport.waitFor(() -> !binding.btnBuyInApp.getText().toString().contains("?"));
        String message = binding.tvMessage.getText().toString();
        // Only the start is compared because more text follows the price sentence; the
        // subscription price fills the first slot and the one-time price the second.
        assertTrue(message, message.startsWith(fragment.getString(R.string.devices_subscription_message, "$1.99", "$9.99")));
        assertEquals(fragment.getString(R.string.devices_subscription_price, "$1.99"), binding.btnBuySubscription.getText().toString());
        assertEquals(fragment.getString(R.string.devices_one_time_payment_price, "$9.99"), binding.btnBuyInApp.getText().toString());
    }

    @Test
    public void continueWithoutNetworkShowsNoInternetToast() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, the purchase stops after the disclaimer is confirmed and shows a
        // toast instead of reaching the store.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        buyAndContinue(binding.btnBuySubscription);
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidAnswerKeepsLockAndRepeatTapWithinASecondIsIgnored() {
        // No purchase was primed, so the store's answer is unpaid: the button stays visible and
        // the server records no order.
        buyAndContinue(binding.btnBuySubscription);
        assertEquals(View.VISIBLE, binding.btnBuySubscription.getVisibility());
        assertFalse(LocalParseServer.get().hasOrder("ana"));

        // This one would be paid, but comes within a second of the last tap.
        BillingClient.setNextPurchaseForTest("GPA.2000-0001", "token-2");
        buyAndContinue(binding.btnBuyInApp);
        // Had the tap gone through, the store's answer would be on its way to the server now.
        TestSupport.waitFor(() -> TestSupport.dialog(fragment, ProgressDialogFragment.class) == null);
        assertEquals(View.VISIBLE, binding.btnBuyInApp.getVisibility());
        assertFalse(LocalParseServer.get().hasOrder("ana"));

        // Moving the last click time back by 1001 ms puts the next tap just past the one-second
        // window. The purchase primed before the ignored tap was never used, so this tap goes
        // through and hides the button.
        DialogHelper.lastClickTime -= 1001;
        buyAndContinue(binding.btnBuyInApp);
        TestSupport.waitFor(() -> binding.btnBuyInApp.getVisibility() == View.GONE);
    }

    @Test
    public void paidPurchaseUnlocksThroughTheServer() {
        BillingClient.setNextPurchaseForTest("GPA.2000-0002", "token-3");
        buyAndContinue(binding.btnBuySubscription);
        // The hidden button marks the end of the round trip: the store answered paid and the
        // server stored the order.
        TestSupport.waitFor(() -> binding.btnBuySubscription.getVisibility() == View.GONE);
        assertTrue(LocalParseServer.get().hasOrder("ana"));
        // Once the account is unlocked, both buy buttons hide and the message switches to the
        // unlock instructions.
        assertEquals(View.GONE, binding.btnBuyInApp.getVisibility());
        assertEquals(fragment.getString(R.string.devices_unlock_instructions), binding.tvMessage.getText().toString());
    }

    /**
     * A purchase starts only after the disclaimer's positive button is pressed; idle then runs
     * whatever that posted to the main looper.
     */
    private void buyAndContinue(View buyButton) {
        buyButton.performClick();
        DisclaimerDialog dialog = TestSupport.dialog(fragment, DisclaimerDialog.class);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }
}
