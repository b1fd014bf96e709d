/*
 * Checks the signed-out start screen, the price fallback, the privacy-policy and store links, and
 * how the stored device list is read back. Every test starts through TestSupport.start, which
 * resets the app's shared state first. prefs() is shared with the other device tests so they all
 * read and write the same preferences file as the app. The price test points BillingClient at a
 * one-product catalog and guards the start with a watchdog thread, which turns an endless redraw
 * into a failure instead of a hang.
 */
package app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import app.prefs.AppPrefs;

import ar.zalvilin.companion.R;
import ar.zalvilin.companion.TestSupport;
import ar.zalvilin.companion.data.Device;
import ar.zalvilin.companion.data.DeviceStorage;
import ar.zalvilin.companion.databinding.FragmentDevicesBinding;
import ar.zalvilin.companion.ui.MainActivity;

import com.android.billingclient.api.BillingClient;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start, the privacy policy, the Play link and the stored device list. */
@RunWith(RobolectricTestRunner.class)
public class DevicesScreenTest {

    /**
     * Goes through AppPrefs' own prefs holder so that the tests and the app use the same
     * SharedPreferences object.
     */
    static SharedPreferences prefs() {
        return (SharedPreferences) AppPrefs.INSTANCE.prefs.getValue();
    }

    @Test
    public void startShowsTheSignedOutScreenOnce() {
        ActivityController<MainActivity> controller = TestSupport.start();
        MainActivity activity = controller.get();
        FragmentDevicesBinding binding = TestSupport.fragment(controller).getBinding();
        // The toolbar is the action bar: the title set on the activity shows on it.
        assertEquals(activity.getString(R.string.app_name), binding.appBar.getTitle().toString());
        String message = binding.tvMessage.getText().toString();
        // Only the ending is checked: the no-account text follows a blank line after the other
        // message text.
        assertTrue(message, message.endsWith("\n\n" + activity.getString(R.string.devices_message_no_account)));
        assertEquals(View.VISIBLE, binding.btnAccount.getVisibility());
        for (View hidden : new View[]{binding.btnBuySubscription, binding.btnBuyInApp, binding.rvDevices, binding.tvAccount, binding.tvGooglePlayLink}) {
            assertEquals(View.GONE, hidden.getVisibility());
        }
        Menu menu = binding.appBar.getMenu();
        assertFalse(menu.findItem(R.id.action_logout).isVisible());
        assertFalse(menu.findItem(R.id.action_delete_account).isVisible());

        // Recreating must reuse the restored fragment instead of adding a second one, so exactly
        // one fragment is registered.
        controller.recreate();
        TestSupport.idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void aPriceTheStoreLacksStaysAQuestionMarkAndTheScreenSettles() throws Exception {
        // The catalog lists only the subscription product, so the store has no one-time price to
        // report. The system property points BillingClient at this file for this test only.
        File catalog = File.createTempFile("catalog", ".json");
        Files.writeString(catalog.toPath(), "[{\"productId\": \"premium_subscription\", \"type\": \"subs\", \"price\": \"$1.99\"}]");
        System.setProperty(BillingClient.CATALOG_PROPERTY, catalog.getPath());
        // Should the redraws never end, this ends the start's wait for an idle main looper with a failure.
        Handler mainThread = new Handler(Looper.getMainLooper());
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(10000);
                // The failure is posted to the main looper, so it runs inside the looper's idle
                // loop on the test thread and ends the start with a failure instead of a hang.
                mainThread.post(() -> fail("the main looper never went idle"));
            } catch (InterruptedException stopped) {
                // the start settled in time
            }
        });
        watchdog.start();
        try {
            ActivityController<MainActivity> controller = TestSupport.start();
            String message = TestSupport.fragment(controller).getBinding().tvMessage.getText().toString();
            // The subscription price is filled in, while the missing one-time price stays "?".
            assertTrue(message, message.startsWith(controller.get().getString(R.string.devices_subscription_message, "$1.99", "?")));
        } finally {
            // Interrupting ends the sleep early so that no late failure lands in a later test;
            // join waits for the thread to finish before the property is cleared.
            watchdog.interrupt();
            watchdog.join();
            System.clearProperty(BillingClient.CATALOG_PROPERTY);
        }
    }

    @Test
    public void privacyPolicyOpensTheBrowser() {
        ActivityController<MainActivity> controller = TestSupport.start();
        // The menu action is fired directly; the activity it starts is read from the shadow
        // without really launching.
        TestSupport.fragment(controller).getBinding().appBar.getMenu().performIdentifierAction(R.id.action_privacy_policy, 0);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://policy.example/privacy", intent.getDataString());
    }

    @Test
    public void playLinkOpensItsUrl() {
        TestSupport.signIn("ana", "secret1");
        ActivityController<MainActivity> controller = TestSupport.start();
        FragmentDevicesBinding binding = TestSupport.fragment(controller).getBinding();
        // The store link is shown only once a user is signed in.
        assertEquals(View.VISIBLE, binding.tvGooglePlayLink.getVisibility());
        binding.tvGooglePlayLink.performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent's data is the link's own text parsed as a URI, so the text shown is the
        // address that opens.
        assertEquals(Uri.parse(binding.tvGooglePlayLink.getText().toString()), intent.getData());
    }

    @Test
    public void storedListIsReadBackAndBadJsonGivesAnEmptyList() {
        // A saved list loads back equal, in the same order.
        List<Device> devices = new ArrayList<>(List.of(new Device("d1", "Living room"), new Device("d2", "Bedroom")));
        new DeviceStorage(devices).save();
        assertEquals(devices, load());

        // A missing key, JSON null, a null devices field, no devices field, and valid JSON
        // followed by trailing text all load as an empty list; the last case shows that a parse
        // failure also gives an empty list.
        for (String json : new String[]{null, "null", "{\"devices\":null}", "{}", "{\"devices\":[{\"objectId\":\"d1\",\"name\":\"A\"}]} x"}) {
            SharedPreferences.Editor editor = prefs().edit();
            (json == null ? editor.remove("deviceStorageJson") : editor.putString("deviceStorageJson", json)).commit();
            assertTrue(json, load().isEmpty());
        }
    }

    /**
     * Loads through the same loader the app uses and returns its device list.
     */
    private static List<Device> load() {
        return ((DeviceStorage) DeviceStorageLoader.INSTANCE.invoke()).devices;
    }
}
