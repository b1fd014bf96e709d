// Stand-in for Google Play services' activity lifecycle registry of task listeners (renamed internals, not
// served here): listeners registered for an Activity are dropped when that Activity stops.
package tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ActivityListenerRegistry implements Application.ActivityLifecycleCallbacks {
    private static final Map<Activity, ActivityListenerRegistry> registries = new WeakHashMap<>();

    private final Activity activity;
    private final List<ListenerEntry> entries = new ArrayList<>();

    private ActivityListenerRegistry(Activity activity) {
        this.activity = activity;
    }

    public static ActivityListenerRegistry forActivity(Activity activity) {
        synchronized (registries) {
            ActivityListenerRegistry registry = registries.get(activity);
            if (registry == null) {
                registry = new ActivityListenerRegistry(activity);
                registries.put(activity, registry);
                // Hooks the app's activity lifecycle callbacks, where Play services attaches a
                // lifecycle fragment to the Activity.
                activity.getApplication().registerActivityLifecycleCallbacks(registry);
            }
            return registry;
        }
    }

    public synchronized void register(ListenerEntry entry) {
        entries.add(entry);
    }

    @Override
    public void onActivityStopped(Activity stopped) {
        if (stopped != activity) {
            return;
        }
        synchronized (registries) {
            registries.remove(activity);
        }
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        synchronized (this) {
            for (ListenerEntry entry : entries) {
                entry.cancel();
            }
            entries.clear();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
    }
}
