// Stand-in for Google Play services' client version-code constant (renamed internals, not served here).
package availability;

public class ServiceVersion {
    public static int versionCode = 12451000;
}
