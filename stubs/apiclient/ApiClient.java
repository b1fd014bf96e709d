// Stand-in for Google Play services' per-API client object (renamed internals, not served here).
package apiclient;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;

import apimanager.ApiClientWrapper;
import apimanager.ApiManager;

public class ApiClient {
    public final ApiClientWrapper clientWrapper;
    public final ApiManager manager;

    /**
     * Every argument is ignored and nothing but the wrapper and the shared manager is kept,
     * whereas the Play services client keeps its context and settings.
     */
    public ApiClient(Context context, Activity activity, Api api, Object options, ApiSettings settings) {
        this.clientWrapper = new ApiClientWrapper(this);
        this.manager = ApiManager.get();
    }
}
