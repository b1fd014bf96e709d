/*
 * Dispatches a finished task to one of twenty-three static continuation bodies that need nothing
 * but the task, with the case number alone choosing the body. Since the only field is that final
 * number, an instance carries no state besides its choice of body.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class MultiStepContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int caseId;

  /**
   * The case number is not checked against the range of bodies here or in then.
   */
  public MultiStepContinuation(int i) {
    this.caseId = i;
  }

  @Override
  public final Object then(Task task) {
    switch (this.caseId) {
      case 0:
        return CachedCurrentUserController.resultContinuation0(task);
      case 1:
        return CachedCurrentUserController.resultContinuation1(task);
      case 2:
        return CachedCurrentUserController.resultContinuation2(task);
      case 3:
        return EventuallyPin.resultContinuation(task);
      case 4:
        return OfflineQueryLogic$2.resultContinuation(task);
      case 5:
        return OfflineQueryLogic$4.resultContinuation(task);
      // Cases 6 to 17 map in order onto the twelve ParseSQLiteDatabase bodies numbered 0 to 11, so
      // for example case 10 runs resultContinuation4.
      case 6:
        return ParseSQLiteDatabase.resultContinuation0(task);
      case 7:
        return ParseSQLiteDatabase.resultContinuation1(task);
      case 8:
        return ParseSQLiteDatabase.resultContinuation2(task);
      case 9:
        return ParseSQLiteDatabase.resultContinuation3(task);
      case 10:
        return ParseSQLiteDatabase.resultContinuation4(task);
      case 11:
        return ParseSQLiteDatabase.resultContinuation5(task);
      case 12:
        return ParseSQLiteDatabase.resultContinuation6(task);
      case 13:
        return ParseSQLiteDatabase.resultContinuation7(task);
      case 14:
        return ParseSQLiteDatabase.resultContinuation8(task);
      case 15:
        return ParseSQLiteDatabase.resultContinuation9(task);
      case 16:
        return ParseSQLiteDatabase.resultContinuation10(task);
      case 17:
        return ParseSQLiteDatabase.resultContinuation11(task);
      case 18:
        return TaskQueue.resultContinuation(task);
      case 19:
        return Parse.resultContinuation(task);
      case 20:
        return ParseObject.resultContinuation(task);
      case 21:
        return ParseUser.resultContinuation0(task);
      // Any number other than 0 to 21 runs the second ParseUser body.
      default:
        return ParseUser.resultContinuation1(task);
    }
  }
}
