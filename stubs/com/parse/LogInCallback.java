// Stands in for the Parse SDK's LogInCallback: the answer of a log in.
package com.parse;

public interface LogInCallback extends ParseCallback2<ParseUser, ParseException> {
    @Override
    void done(ParseUser user, ParseException e);
}
