/*
 * Captures a ParseOperationSet so a task chain can later pass it, with the finished task, to one
 * of two ParseObject static methods and return that method's result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class OperationSetContinuation implements Continuation {
    public final int mode;
    public final ParseOperationSet set;

    public OperationSetContinuation(ParseOperationSet set, int mode) {
        this.mode = mode;
        this.set = set;
    }

    @Override
    public final Object then(Task task) {
        // Only 0 picks onOperationSetTask; every other mode picks afterOperationSetTask.
        switch (mode) {
            case 0:
                return ParseObject.onOperationSetTask(set, task);
            default:
                return ParseObject.afterOperationSetTask(set, task);
        }
    }
}
