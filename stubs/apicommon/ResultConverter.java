// Stand-in for Google Play services' converter that puts a Result into its Response (renamed internals,
// not served here).
package apicommon;

import captchaapi.CaptchaResponse;

public class ResultConverter {
    private final CaptchaResponse response;

    public ResultConverter(CaptchaResponse response) {
        this.response = response;
    }

    CaptchaResponse convert(Object result) {
        response.result = result;
        return response;
    }
}
