/*
 * Captures a CacheQueryController.CommandDelegate so a later task step can pass it, with the
 * finished task, to one of two CacheQueryController static methods and return that method's
 * result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class CommandDelegateContinuation implements Continuation {
    public final int mode;
    public final CacheQueryController.CommandDelegate delegate;

    public CommandDelegateContinuation(CacheQueryController.CommandDelegate delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object then(Task task) {
        // Mode 0 picks onDelegateTask; any other value, not only 1, picks afterDelegateTask.
        switch (mode) {
            case 0:
                return CacheQueryController.onDelegateTask(delegate, task);
            default:
                return CacheQueryController.afterDelegateTask(delegate, task);
        }
    }
}
