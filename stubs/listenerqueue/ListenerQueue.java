// Stand-in for Google Play services' Task listener queue (renamed internals, not served here).
package listenerqueue;

import java.util.ArrayDeque;
import java.util.Queue;

import tasks.ListenerEntry;
import tasks.PendingTask;

public class ListenerQueue {
    private final Queue<ListenerEntry> entries = new ArrayDeque<>();

    public synchronized void add(ListenerEntry entry) {
        entries.add(entry);
    }

    /**
     * Play services lets only one flush drain the queue at a time, but this stub has no such
     * guard.
     */
    public void flush(PendingTask task) {
        while (true) {
            ListenerEntry entry;
            synchronized (this) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.onComplete(task);
        }
    }
}
