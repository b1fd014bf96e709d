// Stands in for the Parse SDK's LogOutCallback: the answer of a log out.
package com.parse;

/**
 * Unlike the SDK's LogOutCallback, this one does not extend ParseCallback1.
 */
public interface LogOutCallback {
    void done(ParseException e);
}
