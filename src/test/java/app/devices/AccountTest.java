/*
 * Exercises the options-menu actions (log out, delete account) and the handling of server errors
 * on the device screen. Each test signs in through the login-result path: the account button
 * launches the login screen, the test signs in, and then delivers RESULT_OK by hand. Handling that
 * result loads the list, and the stored device JSON appearing in preferences marks the screen as
 * ready. Signing out must hide the list, clear the unlocked flag and reset the stored list.
 * Handlers and callbacks are also invoked directly, to reach codes the server does not send.
 */
package app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.prefs.AppPrefs;

import ar.zalvilin.companion.R;
import ar.zalvilin.companion.TestSupport;
import ar.zalvilin.companion.databinding.FragmentDevicesBinding;
import ar.zalvilin.companion.ui.MainActivity;

import com.parse.LocalParseServer;
import com.parse.ParseException;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log out, delete the account and session expiry, from the options menu. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private ActivityController<MainActivity> controller;
    private DevicesFragment fragment;
    private FragmentDevicesBinding binding;

    /** Starts the app, taps the account button and signs in; the login screen's result loads the list. */
    private void start(String username, String password) {
        controller = TestSupport.start();
        fragment = TestSupport.fragment(controller);
        binding = fragment.getBinding();
        binding.btnAccount.performClick();
        // The intent of the launched login screen is kept so that its result can later be
        // delivered as if that screen had finished.
        Intent login = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // Signing in happens before the result is delivered, so handling RESULT_OK finds a current
        // user and loads the list.
        TestSupport.signIn(username, password);
        shadowOf(controller.get()).receiveResult(login, Activity.RESULT_OK, null);
        // start clears all preferences, so this key appears only once the list load after login
        // has written it.
        TestSupport.waitFor(() -> prefs().contains("deviceStorageJson"));
    }

    @Test
    public void logOutSignsOutAndClearsTheStoredState() {
        start("bruno", "secret2");
        // The logout item is visible only while a user is signed in.
        assertTrue(binding.appBar.getMenu().findItem(R.id.action_logout).isVisible());
        confirm(R.id.action_logout, LogoutDialog.class);
        // The account button coming back marks that the signed-out redraw has run.
        TestSupport.waitFor(() -> binding.btnAccount.getVisibility() == View.VISIBLE);
        assertNull(ParseUser.getCurrentUser());
        assertSignedOutAndCleared();
        // The redraw asked for the menu again: it no longer offers the signed-in actions.
        assertFalse(binding.appBar.getMenu().findItem(R.id.action_logout).isVisible());
        assertFalse(binding.appBar.getMenu().findItem(R.id.action_delete_account).isVisible());
    }

    @Test
    public void deletingAnAccountWithoutOrderSignsOutWithAToast() {
        start("ana", "secret1");
        confirm(R.id.action_delete_account, DeleteAccountDialog.class);
        TestSupport.waitFor(() -> ParseUser.getCurrentUser() == null);
        assertEquals(fragment.getString(R.string.devices_account_deleted), ShadowToast.getTextOfLatestToast());
        assertSignedOutAndCleared();
        // signIn returns the error or null, so a non-null result shows that the deleted account
        // can no longer sign in.
        assertNotNull(TestSupport.signIn("ana", "secret1"));

        // A rotation does not handle the deletion again.
        controller.recreate();
        // Draining the looper after recreate gives any re-delivered deletion result a chance to
        // show a second toast; the count stays at one.
        TestSupport.idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void deletingAnAccountWithOrderIsRefusedAndOtherCodesAreAnError() {
        start("bruno", "secret2");
        confirm(R.id.action_delete_account, DeleteAccountDialog.class);
        // For a user with an order the server refuses the deletion: a message dialog explains it,
        // the user stays signed in and the list stays visible.
        TestSupport.waitFor(() -> message().equals(fragment.getString(R.string.devices_delete_account_premium)));
        assertNotNull(ParseUser.getCurrentUser());
        assertEquals(View.VISIBLE, binding.rvDevices.getVisibility());

        // Calling the handler directly with code 1 and neither a result nor an error gives the
        // generic delete-error message, again without signing out.
        new AccountDeleteHandler(fragment.getViewModel()).invoke(1, null, null);
        TestSupport.waitFor(() -> message().equals(fragment.getString(R.string.devices_delete_account_error)));
        assertNotNull(ParseUser.getCurrentUser());
    }

    @Test
    public void expiredSessionSignsOutWithAReloginToast() {
        start("bruno", "secret2");
        // Ending the user's sessions on the server makes the next refresh fail on its session,
        // which the screen answers by signing out and asking the user to log in again.
        LocalParseServer.get().endSessions("bruno");
        binding.btnRefresh.performClick();
        TestSupport.waitFor(() -> binding.btnAccount.getVisibility() == View.VISIBLE);
        assertNull(ParseUser.getCurrentUser());
        assertEquals(fragment.getString(R.string.devices_error_occurred_relogin), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherServerErrorsShowTheirCode() {
        start("bruno", "secret2");
        // Passing a script error straight to the request callback (device id "d3") shows that
        // other codes appear in a toast with their number and leave the user signed in.
        new RequestCallback(fragment.getViewModel(), "d3").invoke(null, new ParseException(ParseException.SCRIPT_ERROR, "failed"));
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(fragment.getString(R.string.devices_error_occurred, ParseException.SCRIPT_ERROR), ShadowToast.getTextOfLatestToast());
        assertNotNull(ParseUser.getCurrentUser());
    }

    /**
     * Fires the menu item, finds its confirmation dialog under its class name (the tag the dialog
     * is shown with) and presses the positive button.
     */
    private void confirm(int menuItem, Class<? extends DialogFragment> dialogClass) {
        binding.appBar.getMenu().performIdentifierAction(menuItem, 0);
        DialogFragment dialog = TestSupport.dialog(fragment, dialogClass);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The text of the message dialog shown last, or "". */
    private static String message() {
        // With no dialog yet, or a dialog without a message view, the result is "", so waitFor can
        // poll before any dialog is shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }

    private void assertSignedOutAndCleared() {
        assertEquals(View.GONE, binding.rvDevices.getVisibility());
        // The unlocked flag is read through the AppPrefs getter, as the app reads it.
        assertFalse((Boolean) AppPrefs.unlockedPref.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[1]));
        // A signed-out state keeps the key, holding an empty devices array, rather than removing
        // it.
        assertEquals("{\"devices\":[]}", prefs().getString("deviceStorageJson", null));
    }

    private static android.content.SharedPreferences prefs() {
        return DevicesScreenTest.prefs();
    }
}
