// Stands in for the Parse SDK's ParseRequest (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;
import com.parse.http.ParseHttpRequest;

class ParseRequest {
    /** Sends the request through the client and reports it done. */
    static Object httpRequestContinuation(ParseRequest request, ParseHttpClient client, ParseHttpRequest httpRequest, ProgressCallback progress, Task task) {
        Object response = client.execute(httpRequest);
        ParseFile.forwardProgress(progress, 100);
        return response;
    }

    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object continueWithRequest(ParseRequest request, Task task) { return task.getResult(); }
    static Object continueWithRequestSource(TaskCompletionSource tcs, Task task) { return task.getResult(); }
}
