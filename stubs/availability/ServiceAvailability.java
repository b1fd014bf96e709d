// Stand-in for Google Play services' availability checker (renamed internals, not served here).
// The stand-in services are always present, so every check answers 0 (SUCCESS).
package availability;

import android.content.Context;

public class ServiceAvailability {
    public static final ServiceAvailability instance = new ServiceAvailability();

    public int availabilityStatus(Context context, int minVersionCode) {
        return 0;
    }
}
