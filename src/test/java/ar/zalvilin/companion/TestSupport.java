/*
 * Shared steps for the app's tests, all run on the test thread against Robolectric's main looper.
 * start clears the app's static state, builds MainActivity and idles. signIn and waitFor poll the
 * looper so that callbacks posted from background threads run. dialog idles before looking up a
 * fragment by its class-name tag, so a just-shown dialog is found. Tests call signIn before or
 * after start depending on whether the first screen should see a user.
 */
package ar.zalvilin.companion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.billing.Billing;
import app.devices.DevicesFragment;
import app.prefs.AppPrefs;

import ar.zalvilin.companion.ui.MainActivity;

import app.util.DialogHelper;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import tracking.RegistryHolder;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the app's tests: start the app, sign in, wait for background work. */
public final class TestSupport {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private TestSupport() {
    }

    /**
     * Starts MainActivity as the launcher would and waits until the screen has settled. The app's
     * process-wide state (static in this JVM) is first put back as a fresh install has it.
     */
    public static ActivityController<MainActivity> start() {
        ((SharedPreferences) AppPrefs.INSTANCE.prefs.getValue()).edit().clear().commit();
        Billing.prices.subscriptionPrice = "";
        Billing.prices.oneTimePrice = "";
        DialogHelper.lastClickTime = 0;
        RegistryHolder.instance.viewModels.clear();
        // setup takes the activity through create, start, resume and visible, and idle then runs
        // any work posted during startup.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    public static DevicesFragment fragment(ActivityController<MainActivity> controller) {
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DevicesFragment) return (DevicesFragment) f;
        }
        throw new AssertionError("no DevicesFragment");
    }

    /** Signs the user in through the Parse stand-in, as the login screen does; returns the error or null. */
    public static ParseException signIn(String username, String password) {
        // The callback stores "ok" or the exception, so done becomes non-null on either outcome
        // and the wait ends on any answer.
        AtomicReference<Object> done = new AtomicReference<>();
        ParseUser.logInInBackground(username, password, (user, e) -> done.set(e == null ? "ok" : e));
        waitFor(() -> done.get() != null);
        return done.get() instanceof ParseException ? (ParseException) done.get() : null;
    }

    /** The dialog that DialogHelper showed under its class name, or null. */
    public static <T extends DialogFragment> T dialog(Fragment parent, Class<T> type) {
        // Idling first runs pending fragment transactions, so a dialog shown just before is
        // already attached.
        idle();
        return type.cast(parent.getChildFragmentManager().findFragmentByTag(type.getName()));
    }

    public static void idle() {
        // Runs every task queued on the main looper, including those posted so far by background
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background threads post to it), for at most 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        // Polls with a 5 s deadline that is checked only after the condition fails, so a condition
        // that is true at once never fails. The 5 ms sleep lets background threads move on between
        // rounds.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
