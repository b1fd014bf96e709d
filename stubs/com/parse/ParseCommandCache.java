// Stands in for the Parse SDK's ParseCommandCache (only the statics the app calls).
package com.parse;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

class ParseCommandCache extends ParseEventuallyQueue {
    static void onCacheConnectivityChanged(ParseCommandCache cache, Context context, Intent intent) {
        cache.connected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
    }

    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object captureContinuation(Capture capture, Task task) { return task.getResult(); }
    static Object commandContinuation(ParseRESTCommand command, TaskCompletionSource tcs, Task task) { return task.getResult(); }
}
