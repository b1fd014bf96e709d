/*
 * Turns a LiveData into an event queue. A post adds the event to a thread-safe queue and notifies
 * observers, and each notification drains the whole queue. Several quick posts that LiveData would
 * merge into one value are therefore all delivered, in order.
 */
package state;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The devices screen's events. Each posted event reaches the observer once: one posted while no view
 * observes is handled when a view observes again, and a view created later (after a rotation) does not
 * get an event that was already handled, as it would get a plain LiveData's last value.
 */
public final class DevicesState extends MutableLiveData<Object> {
    // Posted and not yet handled, oldest first; posts may come from any thread.
    private final Queue<Object> pending = new ConcurrentLinkedQueue<>();

    public void post(Object event) {
        // Queued before postValue, so the drain that this post triggers already finds the event.
        pending.add(event);
        postValue(event);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Object> observer) {
        // The LiveData value is ignored and the queue is drained instead, so whichever observer
        // runs first takes every pending event.
        super.observe(owner, value -> {
            Object event;
            while ((event = pending.poll()) != null) observer.onChanged(event);
        });
    }
}
