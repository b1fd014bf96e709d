// Stand-in for Google Play services' on-success / on-failure completion-listener entries (renamed
// internals, not served here; both kinds of entry are one class here).
package tasks;

import java.util.concurrent.Executor;

public class ListenerEntry {
    private final Executor executor;
    private SuccessListener successListener;
    private FailureListener failureListener;

    public ListenerEntry(Executor executor, SuccessListener successListener) {
        this.executor = executor;
        this.successListener = successListener;
    }

    public ListenerEntry(Executor executor, FailureListener failureListener) {
        this.executor = executor;
        this.failureListener = failureListener;
    }

    /** Drops the listener, so it is not called any more. */
    synchronized void cancel() {
        successListener = null;
        failureListener = null;
    }

    public void onComplete(PendingTask task) {
        Exception exception = task.getException();
        if (exception == null) {
            executor.execute(() -> {
                SuccessListener listener;
                synchronized (this) {
                    listener = successListener;
                }
                if (listener != null) {
                    listener.onSuccess(task.getResult());
                }
            });
        } else {
            executor.execute(() -> {
                FailureListener listener;
                synchronized (this) {
                    listener = failureListener;
                }
                if (listener != null) {
                    listener.onFailure(exception);
                }
            });
        }
    }
}
