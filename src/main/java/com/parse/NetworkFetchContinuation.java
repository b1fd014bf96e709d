/*
 * Carries a network object controller, the object state and a decoder into a task continuation, so
 * the controller can decode a server reply once the request task finishes. The integer tag picks
 * the reply kind: 0 routes to decodeFetchResponse and any other value to decodeSaveResponse, with
 * the same three fields and the finished task passed in both cases.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class NetworkFetchContinuation implements Continuation {
    public final NetworkObjectController controller;
    public final ParseDecoder decoder;
    /**
     * 0 means a fetch reply; every other value is treated as a save reply.
     */
    public final int type;
    public final ParseObject.State state;

    public NetworkFetchContinuation(NetworkObjectController networkObjectController, ParseObject.State state, ParseDecoder parseDecoder, int i) {
        this.type = i;
        this.controller = networkObjectController;
        this.state = state;
        this.decoder = parseDecoder;
    }

    @Override // com.parse.boltsinternal.Continuation
    public final Object then(Task task) {
        switch (this.type) {
            case 0:
                NetworkObjectController networkObjectController = this.controller;
                ParseObject.State state = this.state;
                ParseDecoder parseDecoder = this.decoder;
                return NetworkObjectController.decodeFetchResponse(networkObjectController, state, parseDecoder, task);
            default:
                NetworkObjectController networkObjectController2 = this.controller;
                ParseObject.State state2 = this.state;
                ParseDecoder parseDecoder2 = this.decoder;
                return NetworkObjectController.decodeSaveResponse(networkObjectController2, state2, parseDecoder2, task);
        }
    }
}
