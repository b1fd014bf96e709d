// Stand-in for the reCAPTCHA service inside Google Play services (not served here). It answers each
// request with a token made for that request from the site key, a request number and a random UUID.
package recaptcha;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class RecaptchaService {
    /** Test hook: the next request is answered with an empty token. */
    public static volatile boolean answerEmptyOnce;

    private static final AtomicLong requests = new AtomicLong();

    static String verify(String siteKey) {
        long number = requests.incrementAndGet();
        if (answerEmptyOnce) {
            answerEmptyOnce = false;
            return "";
        }
        // Built locally, while the real service gets tokens from reCAPTCHA servers.
        return Integer.toHexString(siteKey.hashCode()) + "." + number + "." + UUID.randomUUID();
    }
}
