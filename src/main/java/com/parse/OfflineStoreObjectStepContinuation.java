/*
 * Binds an OfflineStore and an object to one of ten continuation bodies, six on OfflineStore and
 * four on ParseObject, each given the store, the object and the finished task. The two
 * constructors take the same pair in opposite orders and set identical fields.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineStoreObjectStepContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int caseId;
  public final OfflineStore store;
  public final ParseObject object;

  public OfflineStoreObjectStepContinuation(OfflineStore offlineStore, ParseObject parseObject, int i) {
    this.caseId = i;
    this.store = offlineStore;
    this.object = parseObject;
  }

  @Override
  public final Object then(Task task) {
    // Cases 0 to 5 go to OfflineStore bodies 0 to 5, and cases 6 to 9 go to ParseObject bodies 0
    // to 3, so for example case 8 runs offlineStoreContinuation2.
    switch (this.caseId) {
      case 0:
        return OfflineStore.objectContinuation0(this.store, this.object, task);
      case 1:
        return OfflineStore.objectContinuation1(this.store, this.object, task);
      case 2:
        return OfflineStore.objectContinuation2(this.store, this.object, task);
      case 3:
        return OfflineStore.objectContinuation3(this.store, this.object, task);
      case 4:
        return OfflineStore.objectContinuation4(this.store, this.object, task);
      case 5:
        return OfflineStore.objectContinuation5(this.store, this.object, task);
      case 6:
        ParseObject parseObject = this.object;
        return ParseObject.offlineStoreContinuation0(this.store, parseObject, task);
      case 7:
        ParseObject parseObject2 = this.object;
        return ParseObject.offlineStoreContinuation1(this.store, parseObject2, task);
      case 8:
        ParseObject parseObject3 = this.object;
        return ParseObject.offlineStoreContinuation2(this.store, parseObject3, task);
      // Any number other than 0 to 8 runs the last ParseObject body.
      default:
        ParseObject parseObject4 = this.object;
        return ParseObject.offlineStoreContinuation3(this.store, parseObject4, task);
    }
  }

  /**
   * Sets the same fields as the first constructor; only the parameter order differs.
   */
  public OfflineStoreObjectStepContinuation(ParseObject parseObject, OfflineStore offlineStore, int i) {
    this.caseId = i;
    this.object = parseObject;
    this.store = offlineStore;
  }
}
