// Stands in for the Parse SDK's CachedCurrentUserController (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;

class CachedCurrentUserController {
    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object controllerContinuation0(CachedCurrentUserController controller, Task task) { return task.getResult(); }
    static Object controllerContinuation1(CachedCurrentUserController controller, Task task) { return task.getResult(); }
    static Object controllerFlagContinuation0(CachedCurrentUserController controller, boolean flag, Task task) { return task.getResult(); }
    static Object controllerFlagContinuation1(CachedCurrentUserController controller, boolean flag, Task task) { return task.getResult(); }
    static Object controllerFlagContinuation2(CachedCurrentUserController controller, boolean flag, Task task) { return task.getResult(); }
    static Object controllerTaskContinuation(CachedCurrentUserController controller, Task task1, Task task) { return task.getResult(); }
    static Object controllerUserContinuation0(CachedCurrentUserController controller, ParseUser user, Task task) { return task.getResult(); }
    static Object controllerUserContinuation1(CachedCurrentUserController controller, ParseUser user, Task task) { return task.getResult(); }
    static Object controllerUserContinuation2(CachedCurrentUserController controller, ParseUser user, Task task) { return task.getResult(); }
    static Object controllerUserContinuation3(CachedCurrentUserController controller, ParseUser user, Task task) { return task.getResult(); }
    static Object resultContinuation0(Task task) { return task.getResult(); }
    static Object resultContinuation1(Task task) { return task.getResult(); }
    static Object resultContinuation2(Task task) { return task.getResult(); }
    static Object userContinuation(ParseUser user, Task task) { return task.getResult(); }
}
