/*
 * Binds an OfflineStore, a list and a database to one of four OfflineStore continuation bodies
 * that take exactly those three values plus the finished task. The case number picks the body.
 * Each case copies the list and database into locals before the call, which does not change the
 * arguments passed.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

public final class OfflineStoreListContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int caseId;
  public final OfflineStore store;
  public final List list;
  public final ParseSQLiteDatabase database;

  public OfflineStoreListContinuation(OfflineStore offlineStore, List list, ParseSQLiteDatabase parseSQLiteDatabase, int i) {
    this.caseId = i;
    this.store = offlineStore;
    this.list = list;
    this.database = parseSQLiteDatabase;
  }

  @Override
  public final Object then(Task task) {
    switch (this.caseId) {
      case 0:
        List list = this.list;
        ParseSQLiteDatabase parseSQLiteDatabase = this.database;
        return OfflineStore.listDatabaseContinuation0(this.store, list, parseSQLiteDatabase, task);
      case 1:
        List list2 = this.list;
        ParseSQLiteDatabase parseSQLiteDatabase2 = this.database;
        return OfflineStore.listDatabaseContinuation1(this.store, list2, parseSQLiteDatabase2, task);
      case 2:
        List list3 = this.list;
        ParseSQLiteDatabase parseSQLiteDatabase3 = this.database;
        return OfflineStore.listDatabaseContinuation2(this.store, list3, parseSQLiteDatabase3, task);
      // Any number other than 0, 1 or 2 runs the fourth body.
      default:
        List list4 = this.list;
        ParseSQLiteDatabase parseSQLiteDatabase4 = this.database;
        return OfflineStore.listDatabaseContinuation3(this.store, list4, parseSQLiteDatabase4, task);
    }
  }
}
