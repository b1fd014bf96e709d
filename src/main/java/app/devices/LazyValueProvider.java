/*
 * Supplies a value on first demand for lazy delegates. kind picks between reading a dialog's
 * Parcelable arguments and fetching the view model from the owner's store.
 */
package app.devices;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.DialogHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy value providers. Kind 3: the disclaimer dialog's SubsVsInAppArgs; kind 4: the fragment's
 * DevicesViewModel; kind 5: the remove dialog's DeviceArgs.
 */
public final class LazyValueProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyValueProvider(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                // owner must be a Fragment whose arguments hold ARGS, or requireArguments throws.
                return DialogHelper.getArgs((Fragment) owner);
            case 4:
                // ViewModelProvider returns the same instance for the same store, so every caller
                // on one owner shares one model.
                return new ViewModelProvider((ViewModelStoreOwner) owner).get(DevicesViewModel.class);
            default:
                return DialogHelper.getArgs((Fragment) owner);
        }
    }
}
