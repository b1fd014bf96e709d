// Stands in for the Parse SDK's bundled Bolts task library: the outcome of background work and the
// steps that run once it completes.
package com.parse.boltsinternal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Task {
    public static final ExecutorService BACKGROUND_EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "parse-background");
        thread.setDaemon(true);
        return thread;
    });

    private boolean completed;
    private Object result;
    private Exception error;
    private List<Runnable> waiting = new ArrayList<>();

    Task() {
    }

    public static Task forResult(Object result) {
        Task task = new Task();
        task.complete(result, null);
        return task;
    }

    public static Task forError(Exception error) {
        Task task = new Task();
        task.complete(null, error);
        return task;
    }

    /** Runs the callable on the executor; its value or exception completes the returned task. */
    public static Task call(Callable callable, Executor executor) {
        TaskCompletionSource tcs = new TaskCompletionSource();
        executor.execute(() -> {
            try {
                tcs.setResult(callable.call());
            } catch (Exception e) {
                // A CancellationException from the callable faults the task here, whereas Bolts
                // marks the task cancelled instead.
                tcs.setError(e);
            }
        });
        return tcs.getTask();
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getError() {
        return error;
    }

    public synchronized boolean isFaulted() {
        return error != null;
    }

    /**
     * Runs the continuation once this task completes, on the thread that completes it; the
     * continuation returns a Task whose outcome becomes the returned task's.
     */
    public Task continueWithTask(Continuation continuation) {
        TaskCompletionSource tcs = new TaskCompletionSource();
        whenCompleted(() -> {
            try {
                Task next = (Task) continuation.then(this);
                // If the continuation returns null, this line throws a NullPointerException, and
                // the catch below makes it the task's error; Bolts instead completes the returned
                // task with a null result.
                next.whenCompleted(() -> next.copyTo(tcs));
            } catch (Exception e) {
                tcs.setError(e);
            }
        });
        return tcs.getTask();
    }

    /** Like continueWithTask, with the continuation's value as the result. */
    public Task continueWith(Continuation continuation) {
        return continueWithTask(task -> forResult(continuation.then(task)));
    }

    /** Like continueWith, but a faulted task passes its error on without running the continuation. */
    public Task onSuccess(Continuation continuation) {
        return continueWithTask(task -> task.isFaulted() ? task : forResult(continuation.then(task)));
    }

    void complete(Object result, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (completed) {
                throw new IllegalStateException("The task has already completed.");
            }
            completed = true;
            this.result = result;
            this.error = error;
            toRun = waiting;
            waiting = null;
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private void whenCompleted(Runnable runnable) {
        synchronized (this) {
            if (!completed) {
                waiting.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    private void copyTo(TaskCompletionSource tcs) {
        if (isFaulted()) {
            tcs.setError(getError());
        } else {
            tcs.setResult(getResult());
        }
    }
}
