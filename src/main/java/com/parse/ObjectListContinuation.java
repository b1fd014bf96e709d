/*
 * Captures a class name and a list so a later task step can pass both, with the finished task, to
 * one of three ParseObject static methods and return that method's result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class ObjectListContinuation implements Continuation {
    /**
     * The three-argument constructor takes this directly; the two-argument constructor fixes it at
     * 2, so that form always reaches completeObjectListTask.
     */
    public final int mode;
    public final List items;
    public final String className;

    public ObjectListContinuation(int mode, String className, List items) {
        this.mode = mode;
        this.items = items;
        this.className = className;
    }

    @Override
    public final Object then(Task task) {
        // 0 picks onObjectListTask and 1 picks afterObjectListTask; any other value picks
        // completeObjectListTask.
        switch (mode) {
            case 0:
                return ParseObject.onObjectListTask(className, items, task);
            case 1:
                return ParseObject.afterObjectListTask(className, items, task);
            default:
                return ParseObject.completeObjectListTask(className, items, task);
        }
    }

    /**
     * Takes the same name and list as the first constructor but no mode, because mode 2 is
     * implied.
     */
    public ObjectListContinuation(String className, List objects) {
        this.mode = 2;
        this.className = className;
        this.items = objects;
    }
}
