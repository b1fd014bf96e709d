/*
 * Captures a ParseObject and an operation set so a task chain can later pass both, with the
 * finished task, to one of two ParseObject static methods and return its result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class ObjectSetContinuation implements Continuation {
    public final int mode;
    public final ParseObject object;
    public final ParseOperationSet set;

    public ObjectSetContinuation(ParseObject object, ParseOperationSet set, int mode) {
        this.mode = mode;
        this.object = object;
        this.set = set;
    }

    @Override
    public final Object then(Task task) {
        // Only mode 0 reaches onObjectOperationsTask; all other values reach
        // afterObjectOperationsTask.
        switch (mode) {
            case 0:
                return ParseObject.onObjectOperationsTask(object, set, task);
            default:
                return ParseObject.afterObjectOperationsTask(object, set, task);
        }
    }
}
