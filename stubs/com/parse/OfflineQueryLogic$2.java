// Stands in for an anonymous class of the Parse SDK's OfflineQueryLogic, which the app
// names as the top-level class OfflineQueryLogic$2 (only the static it calls).
package com.parse;

import com.parse.boltsinternal.Task;

class OfflineQueryLogic$2 {
    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object resultContinuation(Task task) { return task.getResult(); }
}
