/*
 * Binds a CachedCurrentUserController to one of two static continuation bodies on that class,
 * chosen by the case number given at construction.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class CurrentUserControllerContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int caseId;
  public final CachedCurrentUserController controller;

  public CurrentUserControllerContinuation(CachedCurrentUserController cachedCurrentUserController, int i) {
    this.caseId = i;
    this.controller = cachedCurrentUserController;
  }

  @Override
  public final Object then(Task task) {
    switch (this.caseId) {
      case 0:
        return CachedCurrentUserController.controllerContinuation0(this.controller, task);
      // Every number except 0 selects the second body, so a caller must pass exactly 0 to get the
      // first.
      default:
        return CachedCurrentUserController.controllerContinuation1(this.controller, task);
    }
  }
}
