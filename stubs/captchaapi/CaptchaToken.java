// Stand-in for Google Play services' reCAPTCHA result data holding the user-response token (renamed
// internals, not served here).
package captchaapi;

public class CaptchaToken {
    public final String token;

    public CaptchaToken(String token) {
        this.token = token;
    }
}
