// Stands in for the Parse SDK's ParseFileController (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;

import java.io.File;

class ParseFileController {
    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object continueWithDataBytes(ParseFileController controller, ParseFile.State state, byte[] data, Task task) { return task.getResult(); }
    static Object continueWithDataFile(ParseFileController controller, ParseFile.State state, File file, Task task) { return task.getResult(); }
}
