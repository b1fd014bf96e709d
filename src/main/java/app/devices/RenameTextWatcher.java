/*
 * Asks the fragment to refresh its save button after every text change in the watched field; the
 * before-change and on-change callbacks do nothing.
 */
package app.devices;

import android.text.Editable;
import android.text.TextWatcher;

public final class RenameTextWatcher implements TextWatcher {

    public final RenameDeviceDialogFragment fragment;

    public RenameTextWatcher(RenameDeviceDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void afterTextChanged(Editable editable) {
        fragment.updateSaveButton();
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
