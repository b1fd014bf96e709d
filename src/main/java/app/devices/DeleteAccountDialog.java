/*
 * Builds a confirmation alert whose title and message come from string resources. Only the
 * positive button has a listener: a DialogClickListener bound to this fragment with selector 1.
 */
package app.devices;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;
import android.os.Bundle;

import ar.zalvilin.companion.R;

public final class DeleteAccountDialog extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        dialogBuilder.setTitle(R.string.devices_delete_account_question);
        dialogBuilder.setMessage(R.string.devices_delete_account_message);
        dialogBuilder.setPositiveButton(R.string.delete, new DialogClickListener(this, 1));
        // A null listener still lets the button dismiss the dialog, so cancel just closes it.
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        return dialogBuilder.create();
    }
}
