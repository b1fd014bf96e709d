// Stands in for the Parse SDK's ParsePinningEventuallyQueue (only the statics the app calls).
package com.parse;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

class ParsePinningEventuallyQueue extends ParseEventuallyQueue {
    static void onQueueConnectivityChanged(ParsePinningEventuallyQueue queue, Context context, Intent intent) {
        // The context is ignored, so a broadcast without the no-connectivity extra always counts
        // as connected, whereas the Parse SDK asks the context's connectivity service again before
        // it reports a connection.
        queue.connected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
    }

    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object afterPinTask(ParsePinningEventuallyQueue queue, EventuallyPin pin, Task task) { return task.getResult(); }
    static Object afterQueueTask(ParsePinningEventuallyQueue queue, Task task) { return task.getResult(); }
    static Object completeQueueTask(ParsePinningEventuallyQueue queue, Task task) { return task.getResult(); }
    static Object continueEventuallyPin(ParsePinningEventuallyQueue queue, EventuallyPin pin, ParseOperationSet operations, int i, ParseObject object, Task task) { return task.getResult(); }
    static Object continueWithKeySource(ParsePinningEventuallyQueue queue, String string, TaskCompletionSource tcs, Task task) { return task.getResult(); }
    static Object continueWithObjectOperations(Task task1, int i, ParseObject object, ParseOperationSet operations, Task task) { return task.getResult(); }
    static Object continueWithPinKey(ParsePinningEventuallyQueue queue, EventuallyPin pin, String string, Task task) { return task.getResult(); }
    static Object continueWithPinOperations(ParsePinningEventuallyQueue queue, EventuallyPin pin, ParseOperationSet operations, Task task) { return task.getResult(); }
    static Object finishQueueTask(ParsePinningEventuallyQueue queue, Task task) { return task.getResult(); }
    static Object onPinTask(ParsePinningEventuallyQueue queue, EventuallyPin pin, Task task) { return task.getResult(); }
    static Object onQueueTask(ParsePinningEventuallyQueue queue, Task task) { return task.getResult(); }
    static Object stringContinuation(ParsePinningEventuallyQueue queue, String string, Task task) { return task.getResult(); }
}
