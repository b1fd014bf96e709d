// Stand-in for Google Play services' pending "verify with reCAPTCHA (site key)" call (renamed internals,
// not served here).
package recaptcha;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.List;

import apicommon.TaskStatusListener;
import apimanager.ApiClientWrapper;
import captchaapi.CaptchaToken;

public class VerifyRequest extends BasePendingResult {
    private final ApiClientWrapper clientWrapper;
    private final String siteKey;
    public boolean deliverImmediately;
    private final List<TaskStatusListener> statusListeners = new ArrayList<>();
    private boolean complete;
    private VerifyResult result;
    private Exception error;

    public VerifyRequest(ApiClientWrapper clientWrapper, String siteKey) {
        this.clientWrapper = clientWrapper;
        this.siteKey = siteKey;
    }

    /** Asks the reCAPTCHA service for this request's token. */
    public void run() {
        // Completes synchronously on the calling thread, whereas Play services delivers the token
        // asynchronously once the service answers.
        complete(new VerifyResult(new CaptchaToken(RecaptchaService.verify(siteKey))), null);
    }

    public void fail(Exception e) {
        complete(null, e);
    }

    public VerifyResult getResult() {
        return result;
    }

    public Exception getError() {
        return error;
    }

    public void addStatusListener(TaskStatusListener listener) {
        synchronized (this) {
            if (!complete) {
                statusListeners.add(listener);
                return;
            }
        }
        listener.onComplete();
    }

    private void complete(VerifyResult result, Exception error) {
        List<TaskStatusListener> listeners;
        synchronized (this) {
            this.result = result;
            this.error = error;
            complete = true;
            listeners = new ArrayList<>(statusListeners);
            statusListeners.clear();
        }
        for (TaskStatusListener listener : listeners) {
            listener.onComplete();
        }
    }
}
