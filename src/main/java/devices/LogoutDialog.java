package devices;

import android.app.Dialog;

import alert.DialogBuilder;

import dialog.BaseDialogFragment;
import dialog.DialogParams;

import ar.zalvilin.companion.R;

/**
 * Asks for confirmation before logging out; only the positive button triggers the action.
 */
public final class LogoutDialog extends BaseDialogFragment {

    @Override
    public final Dialog onCreateDialog() {
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
        DialogParams params = (DialogParams) dialogBuilder.params;
        params.message = params.context.getText(R.string.devices_logout_question);
        // Type 2 selects the logout action in the shared click listener.
        dialogBuilder.setPositiveButton(R.string.devices_logout, new DialogClickListener(this, 2));
        dialogBuilder.addCancelButton();
        return dialogBuilder.create();
    }
}
