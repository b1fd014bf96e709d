// Stands in for the Parse SDK's NetworkObjectController (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;

import java.util.HashMap;
import java.util.Map;

class NetworkObjectController {
    /** The fetched object's fields (the task's JSON) as a new state. */
    static Object decodeFetchResponse(NetworkObjectController controller, ParseObject.State state, ParseDecoder decoder, Task task) {
        return new ParseObject.State((Map<String, Object>) decoder.decode(task.getResult()));
    }

    /** The state with the fields the save answered (the task's JSON) laid over it. */
    static Object decodeSaveResponse(NetworkObjectController controller, ParseObject.State state, ParseDecoder decoder, Task task) {
        Map<String, Object> fields = new HashMap<>(state.serverData);
        fields.putAll((Map<String, Object>) decoder.decode(task.getResult()));
        return new ParseObject.State(fields);
    }
}
