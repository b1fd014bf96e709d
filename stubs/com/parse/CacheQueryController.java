// Stands in for the Parse SDK's CacheQueryController (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;

class CacheQueryController {
    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on (a Callable returns null).
    static Object afterDelegateTask(CommandDelegate delegate, Task task) { return task.getResult(); }
    static Object callWithCachedState(CacheQueryController controller, ParseQuery.State state, String string) { return null; }
    static Object onDelegateTask(CommandDelegate delegate, Task task) { return task.getResult(); }

    interface CommandDelegate {
    }
}
