package app.devices;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import ar.zalvilin.companion.R;

import alert.BaseDialogFragment;
import alert.DialogParams;
import alert.ModalDialog;
import databinding.DialogRenameDeviceBinding;
import dialogs.AlertBuilder;
import kt.LazyValue;
import runtime.Checks;
import text.StringHelpers;

/**
 * Dialog for entering a new device name. The positive button is enabled only while the trimmed
 * text is non-empty.
 */
public final class RenameDeviceDialogFragment extends BaseDialogFragment {
    public final LazyValue argsLazy = com.google.android.gms.internal.play_billing.u2bdu2bd_2.ᴵ(new DialogBindingProvider(this, 0));
    public final LazyValue bindingLazy = com.google.android.gms.internal.play_billing.u2bdu2bd_2.ᴵ(new DialogBindingProvider(this, 1));
    public final LazyValue viewLazy = com.google.android.gms.internal.play_billing.u2bdu2bd_2.ᴵ(new DialogBindingProvider(this, 2));

    @Override
    public final View getView() {
        return (View) this.viewLazy.getValue();
    }

    @Override
    public final Dialog ˉ() {
        getBinding().etDeviceName.setText(((RenameArgs) this.argsLazy.getValue()).currentName);
        // Moves the cursor to the end of the prefilled name, so typing continues after the current
        // text.
        getBinding().etDeviceName.setSelection(getBinding().etDeviceName.length());

        TextView editText = getBinding().etDeviceName;
        Checks.checkExpressionNotNull(editText, "etDeviceName");
        // The watcher is added after the text has been prefilled, so that setText does not reach
        // it.
        editText.addTextChangedListener(new RenameTextWatcher(this));

        AlertBuilder builder = new AlertBuilder(requireContext());
        DialogParams params = (DialogParams) builder.params;
        params.title = params.context.getText(R.string.devices_rename_device);

        params.view = getBinding().root;

        builder.setPositiveButton(R.string.rename, new DialogClickListener(this, 4));

        builder.setCancelButton();
        ModalDialog alertDialog = builder.create();

        alertDialog.setOnShowListener(new RenameDialogShowListener(this, alertDialog));
        return alertDialog;
    }

    public final DialogRenameDeviceBinding getBinding() {
        return (DialogRenameDeviceBinding) this.bindingLazy.getValue();
    }

    // Enables the positive button only while the trimmed name is not empty.
    public final void updateSaveButton() {
        Dialog dialog = ᵢ;
        ModalDialog alertDialog = dialog instanceof ModalDialog ? (ModalDialog) dialog : null;
        View btnSave = alertDialog != null ? alertDialog.controller.positiveButton : null;
        // There is nothing to enable when ᵢ is not a ModalDialog or its positive button does not
        // exist yet.
        if (btnSave == null) {
            return;
        }
        // Spaces-only input such as "   " trims to length 0 and keeps the button disabled.
        btnSave.setEnabled(StringHelpers.trim(String.valueOf(getBinding().etDeviceName.getText())).toString().length() > 0);
    }
}
