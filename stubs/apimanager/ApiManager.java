// Stand-in for Google Play services' process-wide API manager (renamed internals, not served here).
// Its handler (on the main looper here) runs each queued API call (message 4).
package apimanager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public class ApiManager {
    private static ApiManager instance;

    public final AtomicInteger callCounter = new AtomicInteger();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 4) {
            ((ApiCall) message.obj).task.run();
            return true;
        }
        return false;
    });

    public static synchronized ApiManager get() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }
}
