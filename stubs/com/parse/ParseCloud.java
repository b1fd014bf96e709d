// Stands in for the Parse SDK's ParseCloud: calls a cloud function. The call runs through the first
// commit's continuations: MixedTaskContinuation 16 (the call), ContinuationRouter 3 (the answer's
// result) and CallbackContinuation 0 (the callback on the main thread).
package com.parse;

import com.parse.boltsinternal.Task;

import java.util.Map;

public class ParseCloud {
    static final ParseCloudCodeController controller = new ParseCloudCodeController();

    public static <T> void callFunctionInBackground(String name, Map<String, ?> params, FunctionCallback<T> callback) {
        Task answer = Task.call(ParseUser::currentSessionToken, Task.BACKGROUND_EXECUTOR)
                .continueWithTask(new MixedTaskContinuation(name, 16, params))
                .onSuccess(new ContinuationRouter(3, controller));
        ParseTaskUtils.callbackOnMainThread(answer, callback);
    }

    /** Sends the call to the server with the session token that the task holds. */
    static Object functionContinuation(String name, Map params, Task task) {
        try {
            return Task.forResult(LocalParseServer.get().callFunction(name, params, (String) task.getResult()));
        } catch (ParseException e) {
            return Task.forError(e);
        }
    }
}
