/*
 * Two mutable statics with no logic here. Code that creates the executor must hold LOCK while it
 * checks and sets the field.
 */
package recycler;

import java.util.concurrent.ExecutorService;

/**
 * The background pool that every DeviceListAdapter diffs on, created once under LOCK.
 */
public final class ExecutorHolder {
    public static final Object LOCK = new Object();
    public static ExecutorService executor;
}
