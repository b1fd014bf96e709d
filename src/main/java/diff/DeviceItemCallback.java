/*
 * Lets the list differ rebind rows instead of redrawing them all. A renamed device keeps its
 * objectId, so it counts as the same row with changed contents and is rebound in place.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import ar.zalvilin.companion.data.Device;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules of the device list: the same item has the same objectId; the same contents are an
 * equal Device (objectId and name).
 */
public final class DeviceItemCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public DeviceItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((Device) oldItem).objectId, ((Device) newItem).objectId);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
