/*
 * Holds everything NetworkQueryController.handleQueryResponse needs besides the finished task: the
 * controller, the query state, the REST command that was sent and two long range values. When the
 * query task completes, then() passes these unchanged, with that task, to the handler and returns
 * its result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class NetworkQueryContinuation implements Continuation {
    public final NetworkQueryController controller;
    public final ParseQuery.State state;
    public final ParseRESTCommand command;
    public final long rangeStart;
    public final long rangeEnd;

    public NetworkQueryContinuation(NetworkQueryController controller, ParseQuery.State state, ParseRESTQueryCommand command, long rangeStart,
            long rangeEnd) {
        this.controller = controller;
        this.state = state;
        // Stored as the general ParseRESTCommand type, though the constructor accepts only a
        // ParseRESTQueryCommand.
        this.command = command;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override // com.parse.boltsinternal.Continuation
    public final Object then(Task task) {
        NetworkQueryController networkQueryController = this.controller;
        ParseQuery.State state = this.state;
        ParseRESTCommand parseRESTQueryCommand = this.command;
        long j = this.rangeStart;
        long j2 = this.rangeEnd;
        return NetworkQueryController.handleQueryResponse(networkQueryController, state, parseRESTQueryCommand, j, j2, task);
    }
}
