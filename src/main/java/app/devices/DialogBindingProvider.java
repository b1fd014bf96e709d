/*
 * A no-argument function whose result depends on the type given at construction for one
 * RenameDeviceDialogFragment. Type 0 returns the fragment's arguments as RenameArgs, and type 1
 * builds a DialogRenameDeviceBinding from the fragment's current view. Any other type inflates the
 * rename-device layout with no parent. Results come back as Object, so callers must cast them.
 */
package app.devices;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.util.DialogHelper;
import ar.zalvilin.companion.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ar.zalvilin.companion.databinding.DialogRenameDeviceBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogBindingProvider extends Lambda implements Function0 {

    public final int type;
    public final RenameDeviceDialogFragment fragment;

    public DialogBindingProvider(RenameDeviceDialogFragment fragment, int i) {
        super(0);
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return (RenameArgs) DialogHelper.getArgs(fragment);
            case 1: {
                // requireView throws if the fragment has no view yet, so type 1 may only be
                // invoked once the view exists.
                View view = fragment.requireView();
                // As in the adapter, id tracks the view being looked up, so the exception names
                // the first one missing. Both the edit text and its layout must be present, though
                // only the edit text goes into the binding.
                int id = R.id.etDeviceName;
                TextInputEditText etDeviceName = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etDeviceName);
                if (etDeviceName != null) {
                    id = R.id.tilDeviceName;
                    TextInputLayout tilDeviceName = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.tilDeviceName);
                    if (tilDeviceName != null) {
                        LinearLayout root = (LinearLayout) view;
                        DialogRenameDeviceBinding result = new DialogRenameDeviceBinding(root, etDeviceName);
                        return result;
                    }
                }
                String name = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            default:
                Context context = fragment.getContext();
                int layoutId = R.layout.dialog_rename_device;
                View inflated = View.inflate(context, layoutId, null);
                return inflated;
        }
    }
}
