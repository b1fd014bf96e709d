/*
 * Holds a list and passes it, with the finished task, to either the EventuallyPin or the
 * OfflineStore list continuation body, depending on the case number.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

public final class ListTaskContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int caseId;
  public final List list;

  public ListTaskContinuation(List list, int i) {
    this.caseId = i;
    this.list = list;
  }

  @Override
  public final Object then(Task task) {
    switch (this.caseId) {
      case 0:
        return EventuallyPin.listContinuation(this.list, task);
      // Any case other than 0 picks the OfflineStore body.
      default:
        return OfflineStore.listContinuation(this.list, task);
    }
  }
}
