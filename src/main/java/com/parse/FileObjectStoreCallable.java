/*
 * Turns one of two static FileObjectStore bodies into a Callable bound to a given store, with the
 * case number picking the body that call runs.
 */
package com.parse;

import java.util.concurrent.Callable;

public final class FileObjectStoreCallable implements Callable {
  // Selects which callable body runs.
  public final int caseId;
  public final FileObjectStore store;

  public FileObjectStoreCallable(FileObjectStore fileObjectStore, int i) {
    this.caseId = i;
    this.store = fileObjectStore;
  }

  @Override
  public final Object call() {
    switch (this.caseId) {
      case 0:
        return FileObjectStore.storeCallable0(this.store);
      // Any case other than 0 runs the second body.
      default:
        return FileObjectStore.storeCallable1(this.store);
    }
  }
}
