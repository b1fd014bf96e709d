/*
 * Confirms removing one device and names it in the message. The remove button uses
 * DialogClickListener selector 3, and cancel only dismisses.
 */
package app.devices;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;
import android.os.Bundle;

import kotlin.Lazy;

import ar.zalvilin.companion.R;

public final class RemoveDeviceDialog extends DialogFragment {

    public final Lazy argsLazy = kotlin.LazyKt.lazy(new LazyValueProvider(5, this));

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        dialogBuilder.setTitle(R.string.devices_remove_device_question);
        // argsLazy is first read here. The value from LazyValueProvider selector 5 must be a
        // DeviceArgs or the cast throws, and its deviceName fills the format argument of the
        // message string.
        dialogBuilder.setMessage(getString(R.string.devices_remove_device_message, ((DeviceArgs) argsLazy.getValue()).deviceName));
        dialogBuilder.setPositiveButton(R.string.remove, new DialogClickListener(this, 3));
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        return dialogBuilder.create();
    }
}
