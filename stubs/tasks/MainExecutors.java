// Stand-in for Google Play services' TaskExecutors (renamed internals, not served here).
package tasks;

import executors.MainThreadExecutor;

public class MainExecutors {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();
}
