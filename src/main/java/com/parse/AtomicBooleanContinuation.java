/*
 * Binds an AtomicBoolean and a mode so a task chain can later call one of two ParseObject static
 * methods with that flag and the finished task, returning its result unchanged.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.concurrent.atomic.AtomicBoolean;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class AtomicBooleanContinuation implements Continuation {
    public final int mode;
    public final AtomicBoolean flag;

    public AtomicBooleanContinuation(AtomicBoolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object then(Task task) {
        // Only 0 picks onFlagTask; every other mode, such as 1 or -5, picks afterFlagTask.
        switch (mode) {
            case 0:
                return ParseObject.onFlagTask(flag, task);
            default:
                return ParseObject.afterFlagTask(flag, task);
        }
    }
}
