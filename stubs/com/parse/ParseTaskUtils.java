// Stands in for the Parse SDK's ParseTaskUtils: hands a task's outcome to a callback on the main
// thread (through CallbackContinuation 0).
package com.parse;

import android.os.Handler;
import android.os.Looper;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

class ParseTaskUtils {
    /** The returned task completes after the callback has run. */
    static Task callbackOnMainThread(Task task, ParseCallback2<?, ParseException> callback) {
        // A null callback is not checked here: the posted step throws a NullPointerException on
        // the main thread, whereas the SDK returns the task unchanged when the callback is null.
        TaskCompletionSource tcs = new TaskCompletionSource();
        task.continueWith(new CallbackContinuation(false, tcs, callback));
        return tcs.getTask();
    }

    /**
     * Posts callback.done(result, error) to the main thread, then completes tcs the same way. An
     * error other than a ParseException reaches the callback as OTHER_CAUSE. Tasks here are never
     * cancelled, so reportCancellation changes nothing.
     */
    static Object continueWithCallback(boolean reportCancellation, TaskCompletionSource tcs, ParseCallback2 callback, Task task) {
        Exception error = task.getError();
        ParseException parseError = error == null || error instanceof ParseException
                ? (ParseException) error
                : new ParseException(ParseException.OTHER_CAUSE, String.valueOf(error));
        if (error != null && parseError != error) {
            PLog.e("ParseTaskUtils", "Background work failed", error);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                callback.done(task.getResult(), parseError);
            } finally {
                if (error != null) {
                    tcs.setError(error);
                } else {
                    tcs.setResult(task.getResult());
                }
            }
        });
        return null;
    }
}
