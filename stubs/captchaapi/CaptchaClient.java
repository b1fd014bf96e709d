// Stand-in for Google Play services' reCAPTCHA client built for an Activity (renamed internals, not served here).
package captchaapi;

import android.app.Activity;

import com.google.android.gms.common.api.Api;

import apiclient.ApiClient;
import apiclient.ApiSettings;

public class CaptchaClient extends ApiClient {
    public CaptchaClient(Activity context, Activity activity, Api api, Object options, ApiSettings settings) {
        super(context, activity, api, options, settings);
    }
}
