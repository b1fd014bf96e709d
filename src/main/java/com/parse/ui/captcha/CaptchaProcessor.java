/*
 * Defines how a screen asks for captcha verification and gets back either a response string or a
 * failure.
 */
package com.parse.ui.captcha;

import android.app.Activity;
import android.content.Context;

public interface CaptchaProcessor {
    void verifyWithCaptcha(Activity activity, Callback onVerifyCallback);

    public static abstract class Factory {
        private static CaptchaProcessor captchaProcessor;

        public static CaptchaProcessor get(Context context) {
            // Built once and then reused; while the service is unavailable get() returns null and
            // checks again on the next call.
            if (captchaProcessor == null) {
                if (GoogleCaptchaProcessor.isAvailable(context)) {
                    captchaProcessor = new GoogleCaptchaProcessor();
                }
            }
            return captchaProcessor;
        }
    }

    public interface Callback {
        void onFailure();

        void onSuccess(String response);
    }
}
