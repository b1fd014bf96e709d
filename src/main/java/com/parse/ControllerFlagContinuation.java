/*
 * Packs a controller, a boolean and a case number into one continuation object. A task chain can
 * then call one of three static controller steps with the task that came before.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation carrying a controller and a boolean fixed at construction. Cases 0 and 1 pick their
 * bodies, and any other value runs controllerFlagContinuation2.
 */
public final class ControllerFlagContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int caseId;
  public final CachedCurrentUserController controller;
  public final boolean flag;

  public ControllerFlagContinuation(CachedCurrentUserController cachedCurrentUserController, boolean z, int i) {
    this.caseId = i;
    this.controller = cachedCurrentUserController;
    this.flag = z;
  }

  @Override
  public final Object then(Task task) {
    // Every case passes the same controller, flag and incoming task. Only the target method
    // differs, and its return value becomes the continuation's result.
    switch (this.caseId) {
      case 0:
        return CachedCurrentUserController.controllerFlagContinuation0(this.controller, this.flag, task);
      case 1:
        return CachedCurrentUserController.controllerFlagContinuation1(this.controller, this.flag, task);
      default:
        return CachedCurrentUserController.controllerFlagContinuation2(this.controller, this.flag, task);
    }
  }
}
