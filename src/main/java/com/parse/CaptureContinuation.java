/*
 * Wraps a shared Capture with a case number, so a task chain can run one of two OfflineStore
 * continuation bodies, or the ParseCommandCache one, on that Capture.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class CaptureContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int caseId;
  public final Capture capture;

  public CaptureContinuation(Capture capture, int i) {
    this.caseId = i;
    this.capture = capture;
  }

  @Override
  public final Object then(Task task) {
    switch (this.caseId) {
      case 0:
        return OfflineStore.captureContinuation0(this.capture, task);
      case 1:
        return OfflineStore.captureContinuation1(this.capture, task);
      // Every case number other than 0 and 1 reaches the ParseCommandCache body.
      default:
        return ParseCommandCache.captureContinuation(this.capture, task);
    }
  }
}
