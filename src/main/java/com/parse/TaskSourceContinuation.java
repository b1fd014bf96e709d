/*
 * Captures a TaskCompletionSource so a later task step can pass it, with the finished task, to a
 * ParseRequest or ParseObject static method chosen by mode, and return that method's result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class TaskSourceContinuation implements Continuation {
    public final int mode;
    public final TaskCompletionSource source;

    public TaskSourceContinuation(TaskCompletionSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object then(Task task) {
        // Only 0 picks continueWithRequestSource; any other value picks the ParseObject method.
        switch (mode) {
            case 0:
                return ParseRequest.continueWithRequestSource(source, task);
            default:
                return ParseObject.continueWithObjectSource(source, task);
        }
    }
}
