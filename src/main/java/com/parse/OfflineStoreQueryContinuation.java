/*
 * Captures the store, a result list, a query state, a flag and a database, so the single
 * OfflineStore query-results body can run after a task finishes. With only one body, it keeps no
 * case number.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.ArrayList;
import java.util.List;

public final class OfflineStoreQueryContinuation implements Continuation {
  public final OfflineStore store;
  public final List list;
  public final ParseQuery.State state;
  public final boolean flag;
  public final ParseSQLiteDatabase database;

  /**
   * Accepts only an ArrayList but stores it as a List; the flag is passed to the body unchanged.
   */
  public OfflineStoreQueryContinuation(OfflineStore offlineStore, ArrayList arrayList, ParseQuery.State state, boolean z, ParseSQLiteDatabase parseSQLiteDatabase) {
    
    this.store = offlineStore;
    this.list = arrayList;
    this.state = state;
    this.flag = z;
    this.database = parseSQLiteDatabase;
  }

  @Override
  public final Object then(Task task) {
    return OfflineStore.queryResultsContinuation(this.store, this.list, this.state, this.flag, this.database, task);
  }
}
