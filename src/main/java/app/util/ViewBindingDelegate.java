/*
 * Caches one binding object per fragment view. The first read binds it and registers a
 * view-lifecycle observer that clears the cache, so the next view gets a fresh binding instead of
 * views from a destroyed one.
 */
package app.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * A fragment's view binding: bound from the fragment's view on first read, kept while that view
 * lives and dropped when it is destroyed.
 */
public final class ViewBindingDelegate implements ReadOnlyProperty<Fragment, Object> {
    public final Fragment fragment;
    public final Function1 bind;
    /**
     * Null before the first read and again after the view it was bound from is destroyed.
     */
    public Object binding;

    public ViewBindingDelegate(Fragment fragment, Function1 bind) {
        this.fragment = fragment;
        this.bind = bind;
    }

    @Override
    public Object getValue(Fragment thisRef, KProperty property) {
        if (binding != null) return binding;
        // Throws while the fragment has no view.
        LifecycleOwner viewOwner = thisRef.getViewLifecycleOwner();
        binding = bind.invoke(thisRef.requireView());
        // The observer is tied to the current view's lifecycle. Each new view adds its own, and
        // each one clears the shared field when its view dies.
        viewOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) binding = null;
        });
        return binding;
    }
}
