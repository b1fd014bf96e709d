// Stand-in for Google Play services' API client Settings (renamed internals, not served here).
package apiclient;

import android.os.Looper;

import exceptionmapping.ExceptionMapper;

public class ApiSettings {
    private final ExceptionMapper exceptionMapper;
    private final Looper looper;

    public ApiSettings(ExceptionMapper exceptionMapper, Looper looper) {
        this.exceptionMapper = exceptionMapper;
        this.looper = looper;
    }
}
