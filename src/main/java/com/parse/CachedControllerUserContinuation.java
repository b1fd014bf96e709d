/*
 * Adapts four static continuation bodies on CachedCurrentUserController to the Continuation
 * interface, holding the controller and user they need. The constructor stores a case number, and
 * then passes the stored controller, the stored user and the finished task to the body that number
 * picks, returning that body's result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class CachedControllerUserContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int caseId;
  public final CachedCurrentUserController controller;
  public final ParseUser user;

  public CachedControllerUserContinuation(CachedCurrentUserController cachedCurrentUserController, ParseUser parseUser, int i) {
    this.caseId = i;
    this.controller = cachedCurrentUserController;
    this.user = parseUser;
  }

  @Override
  public final Object then(Task task) {
    switch (this.caseId) {
      case 0:
        return CachedCurrentUserController.controllerUserContinuation0(this.controller, this.user, task);
      case 1:
        return CachedCurrentUserController.controllerUserContinuation1(this.controller, this.user, task);
      case 2:
        return CachedCurrentUserController.controllerUserContinuation2(this.controller, this.user, task);
      // Any case number other than 0, 1 or 2, negative ones included, falls through to the fourth
      // body.
      default:
        return CachedCurrentUserController.controllerUserContinuation3(this.controller, this.user, task);
    }
  }
}
