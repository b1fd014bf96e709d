/*
 * Routes a finished task to one of eight static continuation methods, chosen by mode. These
 * methods belong to the offline store, its encoder, cloud code, request, user, file and
 * installation classes. The single captured target is cast to the type each method expects.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import org.json.JSONObject;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class ContinuationRouter implements Continuation {
    /**
     * Cases 0 to 6 each name one method; any other value, such as 7 or 99, reaches the
     * installation method.
     */
    public final int mode;

    /**
     * Its runtime type must match the mode, e.g. a String for 0, a JSONObject for 2 or a
     * ParseUser.State for 5; a mismatch throws ClassCastException in then.
     */
    public final Object target;

    public ContinuationRouter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        switch (mode) {
            case 0:
                return OfflineStore.continueWithStoreKey((String) target, task);
            case 1:
                return OfflineStore.OfflineEncoder.continueWithEncoder((OfflineStore.OfflineEncoder) target, task);
            case 2:
                return OfflineStore.OfflineEncoder.continueWithEncoderJson((JSONObject) target, task);
            case 3:
                return ParseCloudCodeController.continueWithCloudController((ParseCloudCodeController) target, task);
            case 4:
                return ParseRequest.continueWithRequest((ParseRequest) target, task);
            case 5:
                return ParseUser.continueWithUserState((ParseUser.State) target, task);
            case 6:
                return ParseFile.continueWithParseFile((ParseFile) target, task);
            default:
                return ParseInstallation.continueWithInstallation((ParseInstallation) target, task);
        }
    }
}
