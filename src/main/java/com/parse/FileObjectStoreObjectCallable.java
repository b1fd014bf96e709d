/*
 * Packs two untyped arguments and a case number into a Callable, then casts them in call to the
 * types the chosen body expects: a FileObjectStore callable or a ParseFile progress callable.
 */
package com.parse;

import java.util.concurrent.Callable;

public final class FileObjectStoreObjectCallable implements Callable {
  // Selects which callable body runs.
  public final int caseId;
  public final Object objectTableName;
  public final Object store;

  /**
   * The first argument becomes objectTableName and the last becomes store; a pair of the wrong
   * types fails with ClassCastException only when call runs.
   */
  public FileObjectStoreObjectCallable(Object obj, int i, Object obj2) {
    this.caseId = i;
    this.objectTableName = obj;
    this.store = obj2;
  }

  @Override
  public final Object call() {
    switch (this.caseId) {
      case 0:
        return FileObjectStore.objectCallable((FileObjectStore) this.objectTableName, (ParseObject) this.store);
      default:
        return ParseFile.progressCallable((ProgressCallback) this.objectTableName, (Integer) this.store);
    }
  }
}
