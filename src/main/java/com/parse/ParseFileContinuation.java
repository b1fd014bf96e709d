/*
 * Continues a ParseFile operation once a task finishes, carrying the file, a second task, a path
 * string and a progress callback. The two constructors differ only in argument order and in the
 * tag they set: the first routes then() to ParseFile.afterFileTask, the second to afterPathTask.
 * Both helpers receive the stored task and the task just finished as separate arguments.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class ParseFileContinuation implements Continuation {
    public final ProgressCallback callback;
    public final ParseFile file;
    public final int type;
    public final String path;
    /**
     * Separate from the task handed to then(); this one is captured when the continuation is
     * built.
     */
    public final Task task;

    public ParseFileContinuation(ParseFile file, Task task, String str, ProgressCallback callback) {
        this.type = 0;
        this.file = file;
        this.task = task;
        this.path = str;
        this.callback = callback;
    }

    public ParseFileContinuation(ParseFile file, String path, ProgressCallback callback, Task task) {
        this.type = 1;
        this.file = file;
        this.path = path;
        this.callback = callback;
        this.task = task;
    }

    @Override // com.parse.boltsinternal.Continuation
    public final Object then(Task task) {
        switch (this.type) {
            case 0:
                ParseFile parseFile = this.file;
                ProgressCallback callback = this.callback;
                Task fileTask = this.task;
                return ParseFile.afterFileTask(parseFile, callback, fileTask, task, path);
            default:
                ParseFile parseFile2 = this.file;
                ProgressCallback callback2 = this.callback;
                Task fileTask2 = this.task;
                return ParseFile.afterPathTask(parseFile2, callback2, fileTask2, task, path);
        }
    }
}
