/*
 * Dialog fragment that lets the user edit a device's name in an AlertDialog. The text field starts
 * with the current name from the RenameArgs value, a text watcher and a show listener are
 * attached, and the positive button is handled by a DialogClickListener. updateSaveButton keeps
 * that button enabled only for names with visible characters.
 */
package app.devices;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import ar.zalvilin.companion.R;

import androidx.fragment.app.DialogFragment;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import ar.zalvilin.companion.databinding.DialogRenameDeviceBinding;
import android.content.DialogInterface;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RenameDeviceDialogFragment extends DialogFragment {
    /**
     * Each of the three values is built by DialogBindingProvider on first access and then reused,
     * so the binding and its views stay the same for this fragment instance.
     */
    public final Lazy argsLazy = LazyKt.lazy(new DialogBindingProvider(this, 0));
    public final Lazy bindingLazy = LazyKt.lazy(new DialogBindingProvider(this, 1));
    public final Lazy viewLazy = LazyKt.lazy(new DialogBindingProvider(this, 2));

    @Override
    public final View getView() {
        return (View) this.viewLazy.getValue();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        getBinding().etDeviceName.setText(((RenameArgs) this.argsLazy.getValue()).currentName);
        // Places the cursor after the pre-filled name.
        getBinding().etDeviceName.setSelection(getBinding().etDeviceName.length());

        TextView editText = getBinding().etDeviceName;
        Intrinsics.checkNotNullExpressionValue(editText, "etDeviceName");
        editText.addTextChangedListener(new RenameTextWatcher(this));

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.devices_rename_device);

        builder.setView(getBinding().root);

        builder.setPositiveButton(R.string.rename, new DialogClickListener(this, 4));

        // Cancel has no listener and just dismisses the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);
        AlertDialog alertDialog = builder.create();

        alertDialog.setOnShowListener(new RenameDialogShowListener(this, alertDialog));
        return alertDialog;
    }

    public final DialogRenameDeviceBinding getBinding() {
        return (DialogRenameDeviceBinding) this.bindingLazy.getValue();
    }

    // Enables the positive button only while the trimmed name is not empty.
    public final void updateSaveButton() {
        Dialog dialog = getDialog();
        AlertDialog alertDialog = dialog instanceof AlertDialog ? (AlertDialog) dialog : null;
        // AlertDialog creates its buttons when it is shown, so before that getButton returns null.
        View btnSave = alertDialog != null ? alertDialog.getButton(DialogInterface.BUTTON_POSITIVE) : null;
        // There is nothing to enable when the dialog is not an AlertDialog or its positive button does not
        // exist yet.
        if (btnSave == null) {
            return;
        }
        // Example: three spaces trim to an empty string and disable the button, while " Office "
        // trims to "Office" and enables it.
        btnSave.setEnabled(StringsKt.trim(String.valueOf(getBinding().etDeviceName.getText())).toString().length() > 0);
    }
}
