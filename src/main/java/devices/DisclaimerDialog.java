package devices;

import android.app.Dialog;

import androidx.lifecycle.u2cfu2cf_2;

import alert.DialogBuilder;

import dialog.BaseDialogFragment;
import dialog.DialogParams;

import kotlin.Lazy;

import ar.zalvilin.companion.R;

/**
 * Confirmation dialog whose arguments come from argsLazy; the positive button continues with
 * listener type 0.
 */
public final class DisclaimerDialog extends BaseDialogFragment {

    public final Lazy argsLazy = com.google.android.gms.internal.play_billing.u2bdu2bd_2.ᴵ(new u2cfu2cf_2(3, this));

    @Override
    public final Dialog onCreateDialog() {
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
        DialogParams params = (DialogParams) dialogBuilder.params;
        params.message = params.context.getText(R.string.devices_disclaimer);
        // Type 0 is this dialog's own value among the DialogClickListener types; the other dialogs
        // use 1 to 3.
        dialogBuilder.setPositiveButton(R.string.continue_, new DialogClickListener(this, 0));
        dialogBuilder.addCancelButton();
        return dialogBuilder.create();
    }
}
