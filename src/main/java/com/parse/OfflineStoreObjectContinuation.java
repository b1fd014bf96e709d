/*
 * Binds an OfflineStore, an object and a database to one of six OfflineStore continuation bodies,
 * each called with the store, object, database and finished task, in that order. The two
 * constructors take the object and database in opposite orders and leave the same field state for
 * the same values.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineStoreObjectContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int caseId;
  public final ParseObject object;
  public final ParseSQLiteDatabase database;
  public final OfflineStore store;

  public OfflineStoreObjectContinuation(OfflineStore offlineStore, ParseObject parseObject, ParseSQLiteDatabase parseSQLiteDatabase, int i) {
    this.caseId = i;
    this.store = offlineStore;
    this.object = parseObject;
    this.database = parseSQLiteDatabase;
  }

  @Override
  public final Object then(Task task) {
    // Cases 4 and default copy the fields into locals first, but still pass store, object and
    // database, so all six cases pass the same arguments in the same order.
    switch (this.caseId) {
      case 0:
        return OfflineStore.objectDatabaseContinuation0(this.store, this.object, this.database, task);
      case 1:
        return OfflineStore.objectDatabaseContinuation1(this.store, this.object, this.database, task);
      case 2:
        return OfflineStore.objectDatabaseContinuation2(this.store, this.object, this.database, task);
      case 3:
        return OfflineStore.objectDatabaseContinuation3(this.store, this.object, this.database, task);
      case 4:
        ParseSQLiteDatabase parseSQLiteDatabase = this.database;
        ParseObject parseObject = this.object;
        return OfflineStore.objectDatabaseContinuation4(this.store, parseObject, parseSQLiteDatabase, task);
      // Any number above 4 or below 0 runs the sixth body.
      default:
        ParseSQLiteDatabase parseSQLiteDatabase2 = this.database;
        ParseObject parseObject2 = this.object;
        return OfflineStore.objectDatabaseContinuation5(this.store, parseObject2, parseSQLiteDatabase2, task);
    }
  }

  /**
   * Same effect as the first constructor, with the object and database parameters swapped; the
   * only difference between the two is argument order.
   */
  public OfflineStoreObjectContinuation(OfflineStore offlineStore, ParseSQLiteDatabase parseSQLiteDatabase, ParseObject parseObject, int i) {
    this.caseId = i;
    this.store = offlineStore;
    this.database = parseSQLiteDatabase;
    this.object = parseObject;
  }
}
