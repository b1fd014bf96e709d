/*
 * Wraps a query state, plus either a CacheQueryController with a read-preference string or a
 * ParseQuery with a completion source, into a Callable. The constructor used fixes the mode. call
 * casts the stored owner and argument back and forwards them, with the state, to the matching
 * static method.
 */
package com.parse;

import com.parse.boltsinternal.TaskCompletionSource;

import java.util.concurrent.Callable;

/** Forwards a call to the static method selected by {@link #mode}. */
public final class QueryCallable implements Callable {
    /**
     * Only the constructors set this: 0 for the cache-controller form and 1 for the ParseQuery
     * form.
     */
    public final int mode;
    public final Object owner;
    /**
     * Holds the read-preference String in mode 0 and the TaskCompletionSource in mode 1.
     */
    public final Object argument;
    public final ParseQuery.State state;

    public QueryCallable(CacheQueryController owner, ParseQuery.State state, String readPreference) {
        this.mode = 0;
        this.owner = owner;
        this.argument = readPreference;
        this.state = state;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                return CacheQueryController.callWithCachedState((CacheQueryController) owner, state, (String) argument);
            default:
                return ParseQuery.callWithQueryState((ParseQuery) owner, state, (TaskCompletionSource) argument);
        }
    }

    public QueryCallable(ParseQuery owner, ParseQuery.State state, TaskCompletionSource tcs) {
        this.mode = 1;
        this.owner = owner;
        this.state = state;
        this.argument = tcs;
    }
}
