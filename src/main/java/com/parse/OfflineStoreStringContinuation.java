/*
 * Pairs a string with a database and, by case number, hands both, with the finished task, to one
 * of two OfflineStore bodies.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineStoreStringContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int caseId;
  public final String string;
  public final ParseSQLiteDatabase database;

  public OfflineStoreStringContinuation(String str, ParseSQLiteDatabase parseSQLiteDatabase, int i) {
    this.caseId = i;
    this.string = str;
    this.database = parseSQLiteDatabase;
  }

  @Override
  public final Object then(Task task) {
    switch (this.caseId) {
      case 0:
        return OfflineStore.stringDatabaseContinuation0(this.string, this.database, task);
      // Every number except 0 runs the second body.
      default:
        return OfflineStore.stringDatabaseContinuation1(this.string, this.database, task);
    }
  }
}
