// Stand-in for Google Play services' "execute API call" message payload (renamed internals, not served here).
package apimanager;

import apiclient.ApiClient;

public class ApiCall {
    final ApiCallTask task;
    private final int callId;
    private final ApiClient client;

    public ApiCall(ApiCallTask task, int callId, ApiClient client) {
        this.task = task;
        this.callId = callId;
        this.client = client;
    }
}
