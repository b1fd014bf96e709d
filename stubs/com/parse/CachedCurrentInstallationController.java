// Stands in for the Parse SDK's CachedCurrentInstallationController (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;

class CachedCurrentInstallationController {
    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object afterInstallationTask(CachedCurrentInstallationController controller, ParseInstallation installation, Task task) { return task.getResult(); }
    static Object completeInstallationTask(CachedCurrentInstallationController controller, ParseInstallation installation, Task task) { return task.getResult(); }
    static Object onInstallationTask(CachedCurrentInstallationController controller, ParseInstallation installation, Task task) { return task.getResult(); }
}
