/*
 * Carries four captured values and a case number to run one of eight static continuation bodies,
 * each taking four arguments plus the finished task. These cover offline-store query and save
 * steps, sending an HTTP request, an SQL call with arguments, a user operation-set step and an
 * object flag step. Four constructors fill the same four untyped fields in different orders, and
 * then casts each field back to the type the chosen body expects.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.http.ParseHttpRequest;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class OfflineStoreArgsContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int caseId;
  public final Object store;
  public final Object objectTableName;
  public final Object finalsql;
  public final Object database;

  /**
   * Stores the second argument in objectTableName and the third in finalsql; cases 0 to 2 read the
   * query state or Capture from objectTableName and the object or user from finalsql.
   */
  public OfflineStoreArgsContinuation(OfflineStore offlineStore, Object obj, ParseObject parseObject, ParseSQLiteDatabase parseSQLiteDatabase, int i) {
    this.caseId = i;
    this.store = offlineStore;
    this.objectTableName = obj;
    this.finalsql = parseObject;
    this.database = parseSQLiteDatabase;
  }

  @Override
  public final Object then(Task task) {
    // Each case reads the fields as different types, so the constructor must lay out the values
    // the way the chosen body reads them, or a cast fails when the task completes.
    switch (this.caseId) {
      case 0:
        return OfflineStore.objectQueryContinuation((OfflineStore) this.store, (ParseObject) this.finalsql, (ParseQuery.State) this.objectTableName, (ParseSQLiteDatabase) this.database, task);
      case 1:
        return OfflineStore.userStateContinuation((OfflineStore) this.store, (ParseQuery.State) this.objectTableName, (ParseUser) this.finalsql, (ParseSQLiteDatabase) this.database, task);
      case 2:
        return OfflineStore.captureObjectContinuation((OfflineStore) this.store, (Capture) this.objectTableName, (ParseObject) this.finalsql, (ParseSQLiteDatabase) this.database, task);
      case 3:
        // Here store holds a JSONObject rather than an OfflineStore, as set by the JSONObject
        // constructor, which fixes the case at 3.
        return OfflineStore.jsonObjectContinuation((ParseObject) this.finalsql, (JSONObject) this.store, (String) this.objectTableName, (ParseSQLiteDatabase) this.database, task);
      case 4:
        return ParseRequest.httpRequestContinuation((ParseRequest) this.store, (ParseHttpClient) this.finalsql, (ParseHttpRequest) this.objectTableName, (ProgressCallback) this.database, task);
      case 5:
        // Here database holds the database, store and finalsql hold the two strings, and
        // objectTableName holds the argument array, matching the constructor that fixes the case
        // at 5.
        return ParseSQLiteDatabase.sqlArgumentsContinuation((ParseSQLiteDatabase) this.database, (String) this.store, (String) this.finalsql, (String[]) this.objectTableName, task);
      case 6:
        return ParseUser.operationSetContinuation((ParseUser) this.store, (ParseOperationSet) this.finalsql, (String) this.objectTableName, (String) this.database, task);
      default:
        return ParseObject.captureFlagsContinuation((Capture) this.store, (AtomicBoolean) this.finalsql, (AtomicBoolean) this.objectTableName, (String) this.database, task);
    }
  }

  /**
   * Fixes the case number at 3, so this layout always runs the JSON body.
   */
  public OfflineStoreArgsContinuation(ParseObject parseObject, JSONObject jsonObject, String str, ParseSQLiteDatabase parseSQLiteDatabase) {
    this.caseId = 3;
    this.finalsql = parseObject;
    this.store = jsonObject;
    this.objectTableName = str;
    this.database = parseSQLiteDatabase;
  }

  /**
   * Fixes the case number at 5, so this layout always runs the SQL-with-arguments body.
   */
  public OfflineStoreArgsContinuation(ParseSQLiteDatabase parseSQLiteDatabase, String str, String str2, String[] strArr) {
    this.caseId = 5;
    this.database = parseSQLiteDatabase;
    this.store = str;
    this.finalsql = str2;
    this.objectTableName = strArr;
  }

  /**
   * Suits cases 4, 6 and 7, whose values do not fit the typed constructors; unlike the first
   * constructor, it puts the second argument in finalsql and the third in objectTableName.
   */
  public OfflineStoreArgsContinuation(Object obj, Object obj2, Object obj3, Object obj4, int i) {
    this.caseId = i;
    this.store = obj;
    this.finalsql = obj2;
    this.objectTableName = obj3;
    this.database = obj4;
  }
}
