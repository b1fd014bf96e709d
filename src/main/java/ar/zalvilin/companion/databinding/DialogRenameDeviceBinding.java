/*
 * Holds the rename dialog's root layout and the text field where the new device name is typed;
 * both are set once at construction.
 */
package ar.zalvilin.companion.databinding;

import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of layout dialog_rename_device.
 */
public final class DialogRenameDeviceBinding {
    public final LinearLayout root;
    public final TextInputEditText etDeviceName;

    public DialogRenameDeviceBinding(LinearLayout root, TextInputEditText etDeviceName) {
        this.root = root;
        this.etDeviceName = etDeviceName;
    }
}
