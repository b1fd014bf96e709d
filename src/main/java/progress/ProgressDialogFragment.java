/*
 * Dialog fragment whose only content is a padded spinner.
 */
package progress;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Modal progress shown while a cloud or logout call runs. The screen dismisses it when the
 * call's event arrives (it finds it by its class name as tag).
 */
public final class ProgressDialogFragment extends DialogFragment {

    public ProgressDialogFragment() {
        // Not cancelable, so neither a back press nor a tap outside dismisses it; only an explicit
        // dismiss removes it.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressBar progressBar = new ProgressBar(requireContext());
        // Converts 24 dp to pixels, e.g. 48 px at density 2.0; the cast drops any fraction.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        progressBar.setPadding(padding, padding, padding, padding);
        return new AlertDialog.Builder(requireContext()).setView(progressBar).create();
    }
}
