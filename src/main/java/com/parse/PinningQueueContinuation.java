/*
 * Captures a ParsePinningEventuallyQueue so a task chain can later pass it, with the finished
 * task, to one of four static methods on that class and return the result unchanged.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class PinningQueueContinuation implements Continuation {
    public final int mode;

    public final ParsePinningEventuallyQueue queue;

    public PinningQueueContinuation(ParsePinningEventuallyQueue queue, int mode) {
        this.mode = mode;
        this.queue = queue;
    }

    @Override
    public final Object then(Task task) {
        // Modes 0, 1 and 2 pick onQueueTask, afterQueueTask and completeQueueTask; every other
        // value, e.g. 3, picks finishQueueTask.
        switch (mode) {
            case 0:
                return ParsePinningEventuallyQueue.onQueueTask(queue, task);
            case 1:
                return ParsePinningEventuallyQueue.afterQueueTask(queue, task);
            case 2:
                return ParsePinningEventuallyQueue.completeQueueTask(queue, task);
            default:
                return ParsePinningEventuallyQueue.finishQueueTask(queue, task);
        }
    }
}
