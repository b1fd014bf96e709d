/*
 * Holds one device row's binding and wires its rename and remove buttons to DeviceRowClickListener
 * selectors 0 and 1. This happens once per holder, so rebinding the holder to another item keeps
 * the same listeners.
 */
package app.devices;

import ar.zalvilin.companion.databinding.ItemDeviceBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {

    public final DeviceListAdapter adapter;
    public final ItemDeviceBinding binding;

    public DeviceViewHolder(DeviceListAdapter adapter, ItemDeviceBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        this.binding.btnRename.setOnClickListener(new DeviceRowClickListener(this, 0));
        this.binding.btnRemove.setOnClickListener(new DeviceRowClickListener(this, 1));
    }
}
