/*
 * Captures a pinning eventually queue and an EventuallyPin so a later task step can pass both,
 * with the finished task, to one of two static methods on that queue class and return its result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class PinContinuation implements Continuation {
    public final int mode;
    public final ParsePinningEventuallyQueue queue;
    public final EventuallyPin pin;

    public PinContinuation(ParsePinningEventuallyQueue queue, EventuallyPin pin, int mode) {
        this.mode = mode;
        this.queue = queue;
        this.pin = pin;
    }

    @Override
    public final Object then(Task task) {
        // Only 0 picks onPinTask; every other mode, such as 1, picks afterPinTask.
        switch (mode) {
            case 0:
                return ParsePinningEventuallyQueue.onPinTask(queue, pin, task);
            default:
                return ParsePinningEventuallyQueue.afterPinTask(queue, pin, task);
        }
    }
}
