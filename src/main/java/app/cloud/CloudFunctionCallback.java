/*
 * Turns a cloud function's untyped answer into typed handler arguments. It reads the shared
 * "error" field first. Then, by kind, it either rebuilds Device objects from the list of maps or
 * reads an integer code, and it invokes the handler cast to the arity that kind expects.
 */
package app.cloud;

import ar.zalvilin.companion.data.Device;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Result of a cloud function whose answer carries data. Kind 0, the device list
 * {"devices": [{"objectId", "name"}], "hasValidOrder"}: the handler gets (hasValidOrder, devices,
 * error text, exception). Kind 1, delete account {"errorCode"}: the handler gets (errorCode, error
 * text, exception). When the call fails only the exception is set.
 */
public final class CloudFunctionCallback implements FunctionCallback<Object> {
    public final Object handler;
    public final int kind;

    public CloudFunctionCallback(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void done(Object result, ParseException e) {
        // A null or non-map result, as on a failed call, leaves answer null, so every field read
        // below falls back to null.
        Map answer = result instanceof Map ? (Map) result : null;
        String error = answer != null ? (String) answer.get("error") : null;
        switch (kind) {
            case 0: {
                // Both stay null when there is no answer. devices also stays null, not empty, when
                // the answer has no list, so the handler can tell a missing list from an empty
                // one.
                Boolean hasValidOrder = null;
                ArrayList<Device> devices = null;
                if (answer != null) {
                    hasValidOrder = (Boolean) answer.get("hasValidOrder");
                    List list = (List) answer.get("devices");
                    if (list != null) {
                        devices = new ArrayList<>();
                        for (Object item : list) {
                            // Each item must be a map; a missing key passes null to Device for
                            // that field.
                            Map device = (Map) item;
                            devices.add(new Device((String) device.get("objectId"), (String) device.get("name")));
                        }
                    }
                }
                ((Function4) handler).invoke(hasValidOrder, devices, error, e);
                return;
            }
            default: {
                // Every kind other than 0 takes this branch, and here the handler must be a
                // three-argument function or the cast fails.
                Integer errorCode = answer != null ? (Integer) answer.get("errorCode") : null;
                ((Function3) handler).invoke(errorCode, error, e);
            }
        }
    }
}
