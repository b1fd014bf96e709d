// Stand-in for Google Play services' client wrapper that points back to its API client (renamed internals,
// not served here).
package apimanager;

import apiclient.ApiClient;

public class ApiClientWrapper {
    public final ApiClient api;

    public ApiClientWrapper(ApiClient api) {
        this.api = api;
    }
}
