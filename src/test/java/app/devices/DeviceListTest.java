/*
 * Covers refresh, rename and remove on the device list of an unlocked user whose stored list holds
 * one device the server still has and one it has dropped. The setup writes that list and the
 * unlocked flag after the first start and then recreates the activity, so the screen reads them as
 * stored state. rows() reads the names of the visible row views and row() finds one by name, which
 * is why the screen qualifier makes every row visible. Server effects are checked through
 * LocalParseServer.deviceNames.
 */
package app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPrefs;

import ar.zalvilin.companion.R;
import ar.zalvilin.companion.TestSupport;
import ar.zalvilin.companion.databinding.FragmentDevicesBinding;
import ar.zalvilin.companion.ui.MainActivity;

import com.parse.LocalParseServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Refresh, rename and remove on an unlocked account: "bruno" is signed in and the
 * stored list, read back when the activity is recreated, is Kitchen (on the server) and Attic (since
 * gone from the server). The screen is tall enough to show every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class DeviceListTest {
    private ActivityController<MainActivity> controller;
    private DevicesFragment fragment;
    private FragmentDevicesBinding binding;

    @Before
    public void startUnlockedWithStoredList() {
        // Signing in first means the activity starts with a current user.
        TestSupport.signIn("bruno", "secret2");
        controller = TestSupport.start();
        // These values are written after start because start clears every preference. commit
        // writes at once, so the recreated activity reads them back.
        DevicesScreenTest.prefs().edit()
                .putString("deviceStorageJson", "{\"devices\":[{\"objectId\":\"d3\",\"name\":\"Kitchen\"},{\"objectId\":\"d9\",\"name\":\"Attic\"}]}")
                .putBoolean("unlocked", true).commit();
        controller.recreate();
        fragment = TestSupport.fragment(controller);
        binding = fragment.getBinding();
    }

    @Test
    public void refreshReplacesTheStoredListWithTheServersOne() {
        // The rows show Attic above Kitchen although the stored order is the reverse, so the list
        // is not drawn in stored order.
        assertEquals(List.of("Attic", "Kitchen"), rows());
        binding.btnRefresh.performClick();
        // Refresh keeps only what the server returns, dropping Attic. The count line, the stored
        // JSON and the unlocked flag follow that answer, and no progress dialog is left open.
        TestSupport.waitFor(() -> rows().equals(List.of("Kitchen")));
        assertEquals(fragment.getString(R.string.devices_activated_devices, 1), binding.tvActivatedDevices.getText().toString());
        String stored = DevicesScreenTest.prefs().getString("deviceStorageJson", "");
        assertTrue(stored, stored.contains("Kitchen") && !stored.contains("Attic"));
        assertTrue((Boolean) AppPrefs.unlockedPref.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[1]));
        assertNull(TestSupport.dialog(fragment, progress.ProgressDialogFragment.class));
    }

    @Test
    public void renameSendsTheTrimmedNameAndRedraws() {
        AlertDialog dialog = openRename("Kitchen");
        TextView name = dialog.findViewById(R.id.etDeviceName);
        assertEquals("Kitchen", name.getText().toString());
        // Spaces around the new name are trimmed before sending; the redrawn list again puts Attic
        // first.
        name.setText("  Pantry ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> rows().equals(List.of("Attic", "Pantry")));
        // The server holds only the renamed device for this user, because Attic was never on it.
        assertEquals(List.of("Pantry"), LocalParseServer.get().deviceNames("bruno"));
    }

    @Test
    public void renameRefusesBlankUnchangedAndTakenNames() {
        AlertDialog dialog = openRename("Kitchen");
        TextView name = dialog.findViewById(R.id.etDeviceName);
        Button save = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Save is enabled while the name has text and disabled for whitespace only.
        assertTrue(save.isEnabled());
        name.setText("   ");
        assertFalse(save.isEnabled());

        // A name that equals the current one after trimming is accepted by the button, but nothing
        // is sent: no progress dialog appears.
        name.setText(" Kitchen ");
        save.performClick();
        assertNull(TestSupport.dialog(fragment, progress.ProgressDialogFragment.class));

        dialog = openRename("Kitchen");
        ((TextView) dialog.findViewById(R.id.etDeviceName)).setText("Attic");
        // Attic already names another listed device, so saving it shows the not-unique toast. No
        // progress dialog appears and the server keeps Kitchen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(fragment.getString(R.string.devices_device_name_not_unique), ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.dialog(fragment, progress.ProgressDialogFragment.class));
        assertEquals(List.of("Kitchen"), LocalParseServer.get().deviceNames("bruno"));
    }

    @Test
    public void removeAsksWithTheNameAndDeletesOnTheServer() {
        // The remove dialog's message names the device. Confirming deletes it on the server,
        // leaving only Attic, which the server never had.
        row("Kitchen").findViewById(R.id.btnRemove).performClick();
        AlertDialog dialog = (AlertDialog) TestSupport.dialog(fragment, RemoveDeviceDialog.class).getDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("Kitchen"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> rows().equals(List.of("Attic")));
        assertTrue(LocalParseServer.get().deviceNames("bruno").isEmpty());
    }

    private AlertDialog openRename(String device) {
        row(device).findViewById(R.id.btnRename).performClick();
        return (AlertDialog) TestSupport.dialog(fragment, RenameDeviceDialogFragment.class).getDialog();
    }

    /** The names the list shows, top to bottom. */
    private List<String> rows() {
        // Only the child views the RecyclerView has laid out are read, so rows off screen would be
        // missing.
        RecyclerView list = binding.rvDevices;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    private View row(String device) {
        // Waiting first covers a list still being laid out. indexOf over rows() matches the child
        // index because rows() walks the children in order.
        TestSupport.waitFor(() -> rows().contains(device));
        RecyclerView list = binding.rvDevices;
        return list.getChildAt(rows().indexOf(device));
    }
}
