// Stands in for the Parse SDK's NetworkUserController (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;

class NetworkUserController {
    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object userCommandContinuation(NetworkUserController controller, ParseRESTUserCommand command, Task task) { return task.getResult(); }
}
