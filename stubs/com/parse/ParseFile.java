// Stands in for the Parse SDK's ParseFile (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;

class ParseFile {
    static void forwardProgress(ProgressCallback progress, Integer percentDone) {
        if (progress != null) {
            progress.reportProgress(percentDone);
        }
    }

    static Object progressCallable(ProgressCallback progress, Integer percentDone) {
        progress.reportProgress(percentDone);
        return null;
    }

    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object afterFileTask(ParseFile file, ProgressCallback progress, Task task1, Task task, String string) { return task.getResult(); }
    static Object afterPathTask(ParseFile file, ProgressCallback progress, Task task1, Task task, String string) { return task.getResult(); }
    static Object continueWithParseFile(ParseFile file, Task task) { return task.getResult(); }

    static class State {
    }
}
