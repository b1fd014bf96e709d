// Stands in for the Parse SDK's OfflineObjectStore (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;

class OfflineObjectStore {
    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object objectContinuation(OfflineObjectStore store, ParseObject object, Task task) { return task.getResult(); }
    static Object storesContinuation(ParseObjectStore store, ParseObjectStore store2, Task task) { return task.getResult(); }
}
