package devices;

import android.app.Dialog;

import androidx.lifecycle.u2cfu2cf_2;

import alert.DialogBuilder;

import dialog.BaseDialogFragment;
import dialog.DialogParams;

import kotlin.Lazy;

import ar.zalvilin.companion.R;

/**
 * Confirms removal of one device; the device name from DeviceArgs is shown in the message.
 */
public final class RemoveDeviceDialog extends BaseDialogFragment {

    public final Lazy argsLazy = com.google.android.gms.internal.play_billing.u2bdu2bd_2.ᴵ(new u2cfu2cf_2(5, this));

    @Override
    public final Dialog onCreateDialog() {
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
        DialogParams params = (DialogParams) dialogBuilder.params;
        params.title = params.context.getText(R.string.devices_remove_device_question);
        // The args value is cast to DeviceArgs on first read and formatted into the message
        // string.
        params.message = getString(R.string.devices_remove_device_message, (Object) ((DeviceArgs) argsLazy.getValue()).deviceName);
        // Type 3 selects the remove action in the shared click listener.
        dialogBuilder.setPositiveButton(R.string.remove, new DialogClickListener(this, 3));
        dialogBuilder.addCancelButton();
        return dialogBuilder.create();
    }
}
