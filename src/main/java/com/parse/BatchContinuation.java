package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.ArrayList;
import java.util.List;

/** Forwards a task continuation to the batch command together with the captured values. */
public final class BatchContinuation implements Continuation {
    public final int mode;
    public final List requests;

    public BatchContinuation(int mode, ArrayList requests) {
        this.mode = mode;
        this.requests = requests;
    }

    @Override
    public final Object then(Task task) {
        // mode is passed on as a plain argument, so its meaning is decided by the batch command.
        return ParseRESTObjectBatchCommand.continueWithBatch(mode, requests, task);
    }
}
