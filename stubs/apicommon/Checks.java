// Stand-in for Google Play services' Preconditions (renamed internals, not served here).
package apicommon;

public class Checks {
    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
