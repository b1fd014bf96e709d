/*
 * Forwards a login result, cast to ParseUser and ParseException, to the callback, which must be a
 * LogInResultListener or the cast throws.
 */
package com.parse;

import loginlisteners.LogInResultListener;

public abstract class LogInCallbackHelper {
    public static void done(LogInCallback logInCallback, Object object, Throwable throwable) {
        ParseUser parseUser = (ParseUser) object;
        ParseException parseException = (ParseException) throwable;
        ((LogInResultListener) logInCallback).onLogInDone(parseUser, parseException);
    }
}
