/*
 * Binds a ParseSQLiteDatabase to one of fourteen continuation bodies, each called with the
 * database and the finished task. Cases 0 to 6 reach OfflineStore bodies 0 to 6, and cases 7 to 13
 * reach ParseSQLiteDatabase bodies 0 to 6, so for example case 9 runs
 * ParseSQLiteDatabase.databaseContinuation2.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class SQLiteDatabaseContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int caseId;
  public final ParseSQLiteDatabase database;

  public SQLiteDatabaseContinuation(ParseSQLiteDatabase parseSQLiteDatabase, int i) {
    this.caseId = i;
    this.database = parseSQLiteDatabase;
  }

  @Override
  public final Object then(Task task) {
    // The number is not range-checked: values above 12 or below 0 all fall through to the last
    // ParseSQLiteDatabase body.
    switch (this.caseId) {
      case 0:
        return OfflineStore.databaseContinuation0(this.database, task);
      case 1:
        return OfflineStore.databaseContinuation1(this.database, task);
      case 2:
        return OfflineStore.databaseContinuation2(this.database, task);
      case 3:
        return OfflineStore.databaseContinuation3(this.database, task);
      case 4:
        return OfflineStore.databaseContinuation4(this.database, task);
      case 5:
        return OfflineStore.databaseContinuation5(this.database, task);
      case 6:
        return OfflineStore.databaseContinuation6(this.database, task);
      case 7:
        return ParseSQLiteDatabase.databaseContinuation0(this.database, task);
      case 8:
        return ParseSQLiteDatabase.databaseContinuation1(this.database, task);
      case 9:
        return ParseSQLiteDatabase.databaseContinuation2(this.database, task);
      case 10:
        return ParseSQLiteDatabase.databaseContinuation3(this.database, task);
      case 11:
        return ParseSQLiteDatabase.databaseContinuation4(this.database, task);
      case 12:
        return ParseSQLiteDatabase.databaseContinuation5(this.database, task);
      default:
        return ParseSQLiteDatabase.databaseContinuation6(this.database, task);
    }
  }
}
