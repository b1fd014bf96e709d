// Stand-in for Google Play services' Task implementation (renamed internals, not served here).
package tasks;

import listenerqueue.ListenerQueue;

public class PendingTask {
    public final ListenerQueue listenerQueue = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    synchronized Object getResult() {
        return result;
    }

    synchronized Exception getException() {
        return exception;
    }

    /** Hands the outcome to the queued listeners once the task is complete. */
    public void flushListeners() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    void complete(Object result, Exception exception) {
        // Repeated completion overwrites the outcome; Play services throws when a task is
        // completed twice.
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
        }
        flushListeners();
    }
}
