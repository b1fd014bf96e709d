// Stands in for the Parse SDK's ParseQuery (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

class ParseQuery {
    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on (a Callable returns null).
    static Object callWithQueryState(ParseQuery query, State state, TaskCompletionSource tcs) { return null; }
    static Object completionContinuation(ParseQuery query, TaskCompletionSource tcs, Task task) { return task.getResult(); }
    static Object continueWithQueryState(ParseQuery query, State state, TaskCompletionSource tcs, Task task) { return task.getResult(); }

    static class State {
    }
}
