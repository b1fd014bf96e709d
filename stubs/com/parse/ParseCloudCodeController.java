// Stands in for the Parse SDK's ParseCloudCodeController: turns a cloud function's answer into the
// value handed to the callback.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONObject;

class ParseCloudCodeController {
    final ParseDecoder decoder = new ParseDecoder();

    /** The answer is the server's JSON body; the callback gets its "result", decoded. */
    static Object continueWithCloudController(ParseCloudCodeController controller, Task task) {
        return controller.decoder.decode(((JSONObject) task.getResult()).opt("result"));
    }
}
