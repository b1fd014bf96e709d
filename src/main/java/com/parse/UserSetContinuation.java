/*
 * Captures a ParseUser and a ParseOperationSet so a task chain can later pass both, with the
 * finished task, to one of three ParseUser static methods and return that method's result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class UserSetContinuation implements Continuation {
    public final int mode;
    public final ParseUser user;
    public final ParseOperationSet set;

    public UserSetContinuation(ParseUser user, ParseOperationSet set, int mode) {
        this.mode = mode;
        this.user = user;
        this.set = set;
    }

    @Override
    public final Object then(Task task) {
        // 0 picks onUserOperationsTask and 1 picks afterUserOperationsTask; any other value, e.g.
        // 2, picks completeUserOperationsTask.
        switch (mode) {
            case 0:
                return ParseUser.onUserOperationsTask(user, set, task);
            case 1:
                return ParseUser.afterUserOperationsTask(user, set, task);
            default:
                return ParseUser.completeUserOperationsTask(user, set, task);
        }
    }
}
