/*
 * Feeds a RecyclerView with Device rows. submitList hands each new list to an AsyncListDiffer,
 * which diffs it against the current one on a background executor using a DeviceItemCallback. It
 * then reports inserts, removes and moves to this adapter through an AdapterListUpdateCallback.
 * Item count and binding read the differ's current list, so they change only after a diff has been
 * applied. Each row is a DeviceViewHolder wrapping an ItemDeviceBinding that is assembled by hand
 * from the inflated item layout.
 */
package app.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ar.zalvilin.companion.R;
import ar.zalvilin.companion.data.Device;

import androidx.recyclerview.widget.AsyncDifferConfig;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import ar.zalvilin.companion.databinding.ItemDeviceBinding;
import diff.DeviceItemCallback;
import android.view.ViewGroup;
import recycler.ExecutorHolder;
import androidx.recyclerview.widget.AsyncListDiffer;

/**
 * Adapter backed by AsyncListDiffer; currentList is the only source for item count and binding.
 */
public final class DeviceListAdapter extends RecyclerView.Adapter {

    public final DevicesFragment fragment;
    public final AsyncListDiffer differ;

    public DeviceListAdapter(DevicesFragment fragment) {
        DeviceItemCallback itemCallback = new DeviceItemCallback(9);
        AdapterListUpdateCallback listCallback = new AdapterListUpdateCallback(this);
        // Every adapter shares one pool through ExecutorHolder. The first constructor to take the
        // lock creates a two-thread pool and later ones reuse it; the null check and the creation
        // both happen under the lock so that two pools are never built.
        synchronized (ExecutorHolder.LOCK) {
            if (ExecutorHolder.executor == null) {
                ExecutorService executor = Executors.newFixedThreadPool(2);
                ExecutorHolder.executor = executor;
            }
        }
        ExecutorService backgroundExecutor = ExecutorHolder.executor;

        AsyncDifferConfig differConfig = new AsyncDifferConfig.Builder(itemCallback).setBackgroundThreadExecutor(backgroundExecutor).build();

        this.fragment = fragment;

        this.differ = new AsyncListDiffer(listCallback, differConfig);
    }

    public final void submitList(List list) {
        // Returns before the diff is done; getCurrentList keeps returning the old list until the
        // background diff posts its result.
        differ.submitList(list);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
        Device item = (Device) differ.getCurrentList().get(position);
        // A null entry at this position throws here instead of failing later on the name lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNull(item);
        viewHolder.binding.tvName.setText(item.name);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        View view = inflater.inflate(R.layout.item_device, parent, false);

        // id always holds the view about to be looked up, so a failed lookup makes the exception
        // name that view. For example, if btnRemove is found but btnRename is not, the message
        // names btnRename.
        int id = R.id.btnRemove;
        ImageButton btnRemove = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnRemove);
        if (btnRemove != null) {
            id = R.id.btnRename;
            ImageButton btnRename = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnRename);
            if (btnRename != null) {
                id = R.id.tvName;
                TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                if (tvName != null) {
                    // The item layout's root must be a LinearLayout, or this cast throws.
                    LinearLayout layout1 = (LinearLayout) view;
                    ItemDeviceBinding itemDeviceBinding = new ItemDeviceBinding(layout1, btnRemove, btnRename, tvName);
                    return new DeviceViewHolder(this, itemDeviceBinding);
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
