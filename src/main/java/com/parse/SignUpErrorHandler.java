package com.parse;

/** Passes a sign-up error on to the delegate behind the given callback. */
public abstract class SignUpErrorHandler {
    /**
     * Throws ClassCastException unless the callback is a SignUpDelegate and the error a
     * ParseException.
     */
    public static void reportSignUpError(SignUpCallback callback, Throwable error) {
        ParseException e = (ParseException) error;
        ((SignUpCallbacks.SignUpDelegate) callback).onSignUpError(e);
    }
}
