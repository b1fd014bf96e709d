/*
 * Maps a numeric id to a string key, the same id always giving the same key.
 */
package strings;

/**
 * The app's hidden strings (names of cloud functions, parameter keys, the Parse app id, client key
 * and server). The table holds no data and nothing is decoded: each id stands for one opaque key,
 * the same key every time it is asked for.
 */
public final class StringPool {

    public static final String[] table = new String[0];

    /**
     * The table argument is never read: the key is "k" followed by the id in lowercase hex.
     */
    public static String decode(long id, String[] table) {
        return "k" + Long.toHexString(id);
    }
}
