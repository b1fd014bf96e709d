// Stands in for the Parse SDK's bundled Bolts task library: the producer side of a Task.
package com.parse.boltsinternal;

public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setError(Exception error) {
        task.complete(null, error);
    }
}
