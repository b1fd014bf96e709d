// Stand-in for Google Play services' reCAPTCHA client built for an Activity (renamed internals, not served here).
package captchaapi;

import android.app.Activity;

import com.google.android.gms.internal.measurement.u2beu2071_2;

import apiclient.ApiClient;
import apiclient.ApiSettings;

public class CaptchaClient extends ApiClient {
    public CaptchaClient(Activity context, Activity activity, u2beu2071_2 api, Object options, ApiSettings settings) {
        super(context, activity, api, options, settings);
    }
}
