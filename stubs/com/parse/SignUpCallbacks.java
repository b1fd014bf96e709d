// Stands in for the Parse SDK's sign-up callbacks: the delegate that sign-up errors are reported to.
package com.parse;

public interface SignUpCallbacks {
    interface SignUpDelegate {
        void onSignUpError(ParseException e);
    }
}
