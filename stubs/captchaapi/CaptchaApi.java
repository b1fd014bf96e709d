// Stand-in for Google Play services' reCAPTCHA API constant (renamed internals, not served here).
package captchaapi;

import com.google.android.gms.common.api.Api;

public class CaptchaApi {
    public static final Api api = new Api();
}
