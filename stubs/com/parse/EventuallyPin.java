// Stands in for the Parse SDK's EventuallyPin (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;

import java.util.List;

class EventuallyPin {
    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object listContinuation(List list, Task task) { return task.getResult(); }
    static Object resultContinuation(Task task) { return task.getResult(); }
}
