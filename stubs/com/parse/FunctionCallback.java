// Stands in for the Parse SDK's FunctionCallback: the answer of a cloud function call.
package com.parse;

public interface FunctionCallback<T> extends ParseCallback2<T, ParseException> {
    @Override
    void done(T object, ParseException e);
}
