/*
 * Runs when the rename dialog is shown. It focuses the device-name field, asks the input method to
 * show the keyboard for it, and keeps the soft input visible for the dialog window. It then has
 * the fragment refresh its save button. The fragment's binding must be available by then, since
 * the listener reads etDeviceName through it.
 */
package app.devices;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RenameDialogShowListener implements DialogInterface.OnShowListener {

    public final RenameDeviceDialogFragment fragment;
    public final AlertDialog dialog;

    public RenameDialogShowListener(RenameDeviceDialogFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        final RenameDeviceDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Dialog shownDialog = this.dialog;
        Intrinsics.checkNotNullParameter(shownDialog, "$this_apply");
        fragment.getBinding().etDeviceName.requestFocus();
        View view = fragment.getBinding().etDeviceName;
        Intrinsics.checkNotNullExpressionValue(view, "etDeviceName");
        view.requestFocus();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A missing input method service or dialog window skips that step rather than failing.
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
        Window window = shownDialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Refreshes the save button once at show time, before any text change has fired.
        fragment.updateSaveButton();
    }
}
