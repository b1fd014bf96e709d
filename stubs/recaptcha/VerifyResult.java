// Stand-in for Google Play services' reCAPTCHA token Result (renamed internals, not served here).
package recaptcha;

import captchaapi.CaptchaToken;

public class VerifyResult {
    public final CaptchaToken response;

    public VerifyResult(CaptchaToken response) {
        this.response = response;
    }
}
