// Stands in for the Parse SDK's ParseCallback2: a callback that receives a result and an error.
package com.parse;

public interface ParseCallback2<T, E extends Throwable> {
    void done(T t, E e);
}
