// Stand-in for the captcha's hidden-string pool (renamed internals, not served here). Like
// strings.StringPool, the table holds no data and nothing is decoded: each id stands for one opaque key,
// the same key every time it is asked for.
package u2cau2d1;

public final class u2bb_2 {
    public static String[] ʽ = new String[0];

    public static String ʻ(long id, String[] table) {
        return "k" + Long.toHexString(id);
    }
}
