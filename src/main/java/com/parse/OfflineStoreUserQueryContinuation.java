/*
 * Captures a store, query logic, a query state, a user, a database and a result list, so the
 * single OfflineStore user-query body can run after a task finishes. It passes them in that order,
 * followed by the task.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.ArrayList;
import java.util.List;

public final class OfflineStoreUserQueryContinuation implements Continuation {
  public final OfflineStore store;
  public final OfflineQueryLogic queryLogic;
  public final ParseQuery.State state;
  public final ParseUser user;
  public final ParseSQLiteDatabase database;
  public final List list;

  /**
   * The parameter order matches the body's argument order except for the list, which is built into
   * an ArrayList here and read by the body just before the task.
   */
  public OfflineStoreUserQueryContinuation(OfflineStore offlineStore, OfflineQueryLogic offlineQueryLogic, ParseQuery.State state, ParseUser parseUser, ParseSQLiteDatabase parseSQLiteDatabase, ArrayList arrayList) {
    
    this.store = offlineStore;
    this.queryLogic = offlineQueryLogic;
    this.state = state;
    this.user = parseUser;
    this.database = parseSQLiteDatabase;
    this.list = arrayList;
  }

  @Override
  public final Object then(Task task) {
    return OfflineStore.userQueryContinuation(this.store, this.queryLogic, this.state, this.user, this.database, this.list, task);
  }
}
