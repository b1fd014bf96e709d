/*
 * Binds a user to one of four continuation bodies, chosen by the case number: the first on
 * CachedCurrentUserController, the other three on ParseUser.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class ParseUserContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int caseId;
  public final ParseUser user;

  public ParseUserContinuation(ParseUser parseUser, int i) {
    this.caseId = i;
    this.user = parseUser;
  }

  @Override
  public final Object then(Task task) {
    switch (this.caseId) {
      case 0:
        return CachedCurrentUserController.userContinuation(this.user, task);
      case 1:
        return ParseUser.userContinuation0(this.user, task);
      case 2:
        return ParseUser.userContinuation1(this.user, task);
      // Any number other than 0, 1 or 2 runs the third ParseUser body.
      default:
        return ParseUser.userContinuation2(this.user, task);
    }
  }
}
