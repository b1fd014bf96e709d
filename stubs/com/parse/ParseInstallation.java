// Stands in for the Parse SDK's ParseInstallation (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;

class ParseInstallation {
    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object continueWithInstallation(ParseInstallation installation, Task task) { return task.getResult(); }
    static Object continueWithInstallationTask(ParseInstallation installation, String string, Task task1, Task task) { return task.getResult(); }
}
