/*
 * Holds one device row's views: the root, the name text and the two action buttons, all set once
 * at construction.
 */
package ar.zalvilin.companion.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of layout item_device.
 */
public final class ItemDeviceBinding {
    public final LinearLayout root;
    public final ImageButton btnRemove;
    public final ImageButton btnRename;
    public final TextView tvName;

    /**
     * btnRemove comes before btnRename, and both are ImageButtons, so the compiler does not check
     * their order.
     */
    public ItemDeviceBinding(LinearLayout root, ImageButton btnRemove, ImageButton btnRename, TextView tvName) {
        this.root = root;
        this.btnRemove = btnRemove;
        this.btnRename = btnRename;
        this.tvName = tvName;
    }
}
