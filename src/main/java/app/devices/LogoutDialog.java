/*
 * Asks the user to confirm logout with a message-only alert. The logout button goes to a
 * DialogClickListener with selector 2 on this fragment, and cancel has no listener, so it only
 * dismisses.
 */
package app.devices;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;
import android.os.Bundle;

import ar.zalvilin.companion.R;

public final class LogoutDialog extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        dialogBuilder.setMessage(R.string.devices_logout_question);
        dialogBuilder.setPositiveButton(R.string.devices_logout, new DialogClickListener(this, 2));
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        return dialogBuilder.create();
    }
}
