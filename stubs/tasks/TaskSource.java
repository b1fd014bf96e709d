// Stand-in for Google Play services' TaskCompletionSource (renamed internals, not served here).
package tasks;

public class TaskSource {
    public final PendingTask task = new PendingTask();

    public TaskSource() {
    }

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
