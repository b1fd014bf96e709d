// Stand-in for the desugared success / failure listener lambdas of the captcha call (renamed internals, not
// served here): they hand the outcome to GoogleCaptchaProcessor.
package captchalisteners;

import com.parse.ui.captcha.CaptchaProcessor;
import com.parse.ui.captcha.GoogleCaptchaProcessor;

import captchaapi.CaptchaResponse;
import tasks.FailureListener;
import tasks.SuccessListener;

public class CaptchaResultListener implements SuccessListener, FailureListener {
    private final CaptchaProcessor.Callback callback;

    public CaptchaResultListener(CaptchaProcessor.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        GoogleCaptchaProcessor.handleResult(callback, (CaptchaResponse) result);
    }

    @Override
    public void onFailure(Exception exception) {
        GoogleCaptchaProcessor.handleFailure(callback, exception);
    }
}
