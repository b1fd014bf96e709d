/*
 * Packs either a completion source with a callback, or a class name with a list of query results,
 * into one Continuation. The constructor that runs fixes the mode. then casts the shared Object
 * fields back to their types and passes them, with the boolean and the finished task, to the
 * matching static method.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.List;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class CallbackContinuation implements Continuation {
    /**
     * Only the constructors set this: 0 for the callback form and 1 for the query-results form; no
     * constructor takes it as an argument.
     */
    public final int mode;
    /**
     * Holds the TaskCompletionSource in mode 0 and the class name String in mode 1; payload
     * likewise holds the callback or the results list.
     */
    public final Object source;
    public final Object payload;
    public final boolean flag;

    public CallbackContinuation(
            String className,
            List results,
            boolean requireAllResults) {
        this.mode = 1;
        this.source = className;
        this.payload = results;
        this.flag = requireAllResults;
    }

    @Override
    public final Object then(Task task) {
        switch (mode) {
            case 0:
                // These casts depend on the mode-0 constructor having stored exactly these types;
                // any other type would throw ClassCastException here.
                TaskCompletionSource source = (TaskCompletionSource) this.source;
                ParseCallback2 callback = (ParseCallback2) payload;
                return ParseTaskUtils.continueWithCallback(flag, source, callback, task);
            default:
                List queryResults = (List) payload;
                return ParseObject.continueWithQueryResults((String) this.source, queryResults, flag, task);
        }
    }

    public CallbackContinuation(
            boolean success, TaskCompletionSource tcs, ParseCallback2 callback) {
        this.mode = 0;
        this.flag = success;
        this.source = tcs;
        this.payload = callback;
    }
}
