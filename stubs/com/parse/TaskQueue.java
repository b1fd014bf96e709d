// Stands in for the Parse SDK's TaskQueue (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;

class TaskQueue {
    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object resultContinuation(Task task) { return task.getResult(); }
}
