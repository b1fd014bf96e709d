package devices;

import android.app.Dialog;

import alert.DialogBuilder;

import dialog.BaseDialogFragment;
import dialog.DialogParams;

import ar.zalvilin.companion.R;

/**
 * Shows a title and a separate message, because deleting the account needs more explanation than a
 * question.
 */
public final class DeleteAccountDialog extends BaseDialogFragment {

    @Override
    public final Dialog onCreateDialog() {
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
        DialogParams params = (DialogParams) dialogBuilder.params;
        params.title = params.context.getText(R.string.devices_delete_account_question);
        params.message = params.context.getText(R.string.devices_delete_account_message);
        // Type 1 selects the delete action in the shared click listener.
        dialogBuilder.setPositiveButton(R.string.delete, new DialogClickListener(this, 1));
        dialogBuilder.addCancelButton();
        return dialogBuilder.create();
    }
}
