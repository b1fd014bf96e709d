/*
 * Runs one of three actions on a single argument as a Callable: tag 0 loads the current config
 * from a ParseCurrentConfigController, 1 calls Parse.setUpWithContext with a Context, and other
 * values pass a Capture to ParseObject.readCapture. The argument's type must match the tag or the
 * cast in call() throws.
 */
package com.parse;

import android.content.Context;

import com.parse.boltsinternal.Capture;

import java.util.concurrent.Callable;

public final class ParseCallable implements Callable {
    public final int type;
    public final Object argument;

    public ParseCallable(int i, Object obj) {
        this.type = i;
        this.argument = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                return ParseCurrentConfigController.loadCurrentConfig((ParseCurrentConfigController) this.argument);
            case 1:
                return Parse.setUpWithContext((Context) this.argument);
            default:
                return ParseObject.readCapture((Capture) this.argument);
        }
    }
}
