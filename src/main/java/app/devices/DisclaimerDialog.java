/*
 * Shows a disclaimer message with a continue button and a cancel button. The continue button is
 * bound to a DialogClickListener with selector 0, and cancel only dismisses.
 */
package app.devices;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;
import android.os.Bundle;

import kotlin.Lazy;

import ar.zalvilin.companion.R;

public final class DisclaimerDialog extends DialogFragment {

    /**
     * Kotlin lazy computes the value from LazyValueProvider selector 3 on the first getValue call
     * and returns that same value afterwards.
     */
    public final Lazy argsLazy = kotlin.LazyKt.lazy(new LazyValueProvider(3, this));

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        dialogBuilder.setMessage(R.string.devices_disclaimer);
        dialogBuilder.setPositiveButton(R.string.continue_, new DialogClickListener(this, 0));
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        return dialogBuilder.create();
    }
}
