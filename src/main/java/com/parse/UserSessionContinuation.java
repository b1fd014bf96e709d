/*
 * Captures a ParseUser and a session token so a task chain can later pass both, with the finished
 * task, to one of two ParseUser static methods and return its result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class UserSessionContinuation implements Continuation {
    public final int mode;
    public final ParseUser user;
    public final String sessionToken;

    public UserSessionContinuation(ParseUser user, String sessionToken, int mode) {
        this.mode = mode;
        this.user = user;
        this.sessionToken = sessionToken;
    }

    @Override
    public final Object then(Task task) {
        // Only mode 0 reaches onSessionTokenTask; every other value reaches afterSessionTokenTask.
        switch (mode) {
            case 0:
                return ParseUser.onSessionTokenTask(user, sessionToken, task);
            default:
                return ParseUser.afterSessionTokenTask(user, sessionToken, task);
        }
    }
}
