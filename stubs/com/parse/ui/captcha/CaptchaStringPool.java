// Stand-in for the captcha's hidden-string pool (renamed internals, not served here). Like
// strings.StringPool, the table holds no data and nothing is decoded: each id stands for one opaque key,
// the same key every time it is asked for.
package com.parse.ui.captcha;

public final class CaptchaStringPool {
    public static String[] table = new String[0];

    public static String decode(long id, String[] table) {
        return "k" + Long.toHexString(id);
    }
}
