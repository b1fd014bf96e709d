// Stand-in for Google Play services' runner of a pending-result API call (renamed internals, not served here).
package apimanager;

import recaptcha.VerifyRequest;

public class ApiCallTask {
    private final VerifyRequest request;

    public ApiCallTask(VerifyRequest request) {
        this.request = request;
    }

    /** A call that throws while it runs fails its request, as a failed remote call does. */
    void run() {
        try {
            request.run();
        } catch (RuntimeException e) {
            request.fail(e);
        }
    }
}
