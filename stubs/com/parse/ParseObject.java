// Stands in for the Parse SDK's ParseObject (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

class ParseObject {
    static Object readCapture(Capture capture) {
        return capture.get();
    }

    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object aclUserContinuation(ParseACL acl, ParseUser user, Task task) { return task.getResult(); }
    static Object afterFlagTask(AtomicBoolean flag, Task task) { return task.getResult(); }
    static Object afterObjectListTask(String string, List list, Task task) { return task.getResult(); }
    static Object afterObjectOperationsTask(ParseObject object, ParseOperationSet operations, Task task) { return task.getResult(); }
    static Object afterOperationSetTask(ParseOperationSet operations, Task task) { return task.getResult(); }
    static Object captureFlagsContinuation(Capture capture, AtomicBoolean flag, AtomicBoolean flag2, String string, Task task) { return task.getResult(); }
    static Object completeObjectListTask(String string, List list, Task task) { return task.getResult(); }
    static Object continueWithObjectSource(TaskCompletionSource tcs, Task task) { return task.getResult(); }
    static Object continueWithObjectState(ParseObject object, State state, ParseOperationSet operations, Task task) { return task.getResult(); }
    static Object continueWithOperationsKey(ParseObject object, ParseOperationSet operations, String string, Task task) { return task.getResult(); }
    static Object continueWithQueryResults(String string, List list, boolean flag, Task task) { return task.getResult(); }
    static Object listTaskContinuation(List list, Task task1, Task task) { return task.getResult(); }
    static Object objectStringContinuation(ParseObject object, String string, Task task) { return task.getResult(); }
    static Object offlineStoreContinuation0(OfflineStore store, ParseObject object, Task task) { return task.getResult(); }
    static Object offlineStoreContinuation1(OfflineStore store, ParseObject object, Task task) { return task.getResult(); }
    static Object offlineStoreContinuation2(OfflineStore store, ParseObject object, Task task) { return task.getResult(); }
    static Object offlineStoreContinuation3(OfflineStore store, ParseObject object, Task task) { return task.getResult(); }
    static Object onFlagTask(AtomicBoolean flag, Task task) { return task.getResult(); }
    static Object onObjectListTask(String string, List list, Task task) { return task.getResult(); }
    static Object onObjectOperationsTask(ParseObject object, ParseOperationSet operations, Task task) { return task.getResult(); }
    static Object onOperationSetTask(ParseOperationSet operations, Task task) { return task.getResult(); }
    static Object resultContinuation(Task task) { return task.getResult(); }

    static class State {
        final Map<String, Object> serverData;

        State(Map<String, Object> serverData) {
            this.serverData = serverData;
        }
    }
}
