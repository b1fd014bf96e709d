// Stand-in for Google Play services' reCAPTCHA token Response, the wrapper that holds the Result (renamed
// internals, not served here).
package captchaapi;

public class CaptchaResponse {
    public Object result;

    public CaptchaResponse() {
    }
}
