/*
 * Handles a tap on a device row by opening a dialog about that row's device: type 0 opens
 * RenameDeviceDialogFragment and any other type opens RemoveDeviceDialog. Both branches do the
 * same steps. They read the holder's current binding position, take that Device from the adapter's
 * differ list, and pass its objectId and name to DialogHelper.showDialog on the adapter fragment's
 * child FragmentManager.
 */
package app.devices;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DialogHelper;
import ar.zalvilin.companion.data.Device;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceRowClickListener implements View.OnClickListener {

    /**
     * Picks the dialog at click time: 0 means rename, every other value means remove.
     */
    public final int type;
    public final DeviceViewHolder holder;

    public DeviceRowClickListener(DeviceViewHolder holder, int i) {
        this.type = i;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                DeviceViewHolder viewHolder = holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                int adapterPosition = viewHolder.getBindingAdapterPosition();
                // A row that is not bound to a position gives NO_POSITION (-1). Passing it to get
                // would throw, so such a tap opens nothing.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    DeviceListAdapter adapter = viewHolder.adapter;
                    // Indexes the differ's current list, so the device is the one at the row's
                    // present position, even after list updates.
                    Device device = (Device)adapter.differ.getCurrentList().get(adapterPosition);
                    FragmentManager childFragmentManager = adapter.fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    String objectId = device.objectId;
                    // If objectId or name is null, these checks throw before any dialog is built.
                    Intrinsics.checkNotNullParameter(objectId, "objectId");
                    String name = device.name;
                    Intrinsics.checkNotNullParameter(name, "currentName");
                    RenameArgs renameArgs = new RenameArgs(objectId, name);
                    DialogHelper.showDialog(childFragmentManager, RenameDeviceDialogFragment.class, renameArgs);
                }
                break;
            }
            // Every type except 0 ends up here, so an unexpected value opens the remove dialog.
            default: {
                DeviceViewHolder viewHolder1 = holder;
                Intrinsics.checkNotNullParameter(viewHolder1, "this$0");
                int adapterPosition1 = viewHolder1.getBindingAdapterPosition();
                if (adapterPosition1 != RecyclerView.NO_POSITION) {
                    DeviceListAdapter adapter1 = viewHolder1.adapter;
                    Device device1 = (Device)adapter1.differ.getCurrentList().get(adapterPosition1);
                    FragmentManager childFragmentManager1 = adapter1.fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager1, "getChildFragmentManager(...)");
                    String objectId1 = device1.objectId;
                    Intrinsics.checkNotNullParameter(objectId1, "objectId");
                    String name = device1.name;
                    // Only the label in the error message differs from the rename branch; the
                    // check itself is the same.
                    Intrinsics.checkNotNullParameter(name, "deviceName");
                    DeviceArgs deviceArgs = new DeviceArgs(objectId1, name);
                    DialogHelper.showDialog(childFragmentManager1, RemoveDeviceDialog.class, deviceArgs);
                }
                break;
            }
        }
    }
}
