// Stands in for the Parse SDK's NetworkQueryController (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;

import java.util.Map;

class NetworkQueryController {
    /** The "results" of the query's answer (the task's JSON), decoded. */
    static Object handleQueryResponse(NetworkQueryController controller, ParseQuery.State state, ParseRESTCommand command, long rangeStart, long rangeEnd, Task task) {
        // The SDK builds ParseObjects from the results, but here they stay decoded maps.
        return ((Map<String, Object>) new ParseDecoder().decode(task.getResult())).get("results");
    }
}
