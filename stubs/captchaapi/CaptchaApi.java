// Stand-in for Google Play services' reCAPTCHA API constant (renamed internals, not served here).
package captchaapi;

import com.google.android.gms.internal.measurement.u2beu2071_2;

public class CaptchaApi {
    public static final u2beu2071_2 api = new u2beu2071_2();
}
