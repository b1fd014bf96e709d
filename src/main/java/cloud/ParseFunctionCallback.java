/*
 * Shared callback for simple cloud calls. It takes an optional error text from a map answer and
 * passes it, together with the exception, to a two-argument handler.
 */
package cloud;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Result of a cloud function that answers {} on success and {"error": text} when refused. The
 * handler gets (error text or null, exception or null). Kind 0: save purchase, 1: remove device,
 * 2: rename device; all read the answer the same way.
 */
public final class ParseFunctionCallback implements FunctionCallback<Object> {
    public final Object handler;
    public final int kind;

    public ParseFunctionCallback(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void done(Object result, ParseException e) {
        String error = null;
        // A null or non-map result, as on a failed call, leaves error null, so the handler must
        // then rely on e.
        if (result instanceof Map) {
            error = (String) ((Map) result).get("error");
        }
        ((Function2) handler).invoke(error, e);
    }
}
