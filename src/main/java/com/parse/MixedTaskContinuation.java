/*
 * Routes a finished task to one of twenty-two static continuation bodies spread over the user
 * controllers, offline store, query logic, command cache, SQLite wrapper, cloud functions,
 * objects, queries and users. Each body takes exactly two captured values besides the task, so
 * both are held as plain Objects. They are cast to the types the chosen body expects only when
 * then runs.
 */
package com.parse;

import android.database.sqlite.SQLiteOpenHelper;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.List;
import java.util.Map;

public final class MixedTaskContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int caseId;
  public final Object objectTableName;
  public final Object store;

  /**
   * The first argument goes to objectTableName and the last to store; in most cases those field
   * names do not describe what is put there.
   */
  public MixedTaskContinuation(Object obj, int i, Object obj2) {
    this.caseId = i;
    this.objectTableName = obj;
    this.store = obj2;
  }

  @Override
  public final Object then(Task task) {
    // The casts below are unchecked until run: building this with a case number whose body expects
    // other types compiles, and then fails with ClassCastException when the task completes.
    switch (this.caseId) {
      case 0:
        return CachedCurrentUserController.controllerTaskContinuation((CachedCurrentUserController) this.objectTableName, (Task) this.store, task);
      case 1:
        return NetworkUserController.userCommandContinuation((NetworkUserController) this.objectTableName, (ParseRESTUserCommand) this.store, task);
      case 2:
        return OfflineObjectStore.storesContinuation((ParseObjectStore) this.objectTableName, (ParseObjectStore) this.store, task);
      case 3:
        return OfflineObjectStore.objectContinuation((OfflineObjectStore) this.objectTableName, (ParseObject) this.store, task);
      case 4:
        // This body takes its first value as a plain Object, so this is the one case that does not
        // cast objectTableName.
        return OfflineQueryLogic.keyContinuation(this.objectTableName, (String) this.store, task);
      case 5:
        return OfflineQueryLogic.SubQueryMatcher.objectContinuation((OfflineQueryLogic.SubQueryMatcher) this.objectTableName, (ParseObject) this.store, task);
      case 6:
        return OfflineStore.stateDatabaseContinuation((ParseQuery.State) this.objectTableName, (ParseSQLiteDatabase) this.store, task);
      case 7:
        // Here objectTableName carries a List and store a Capture, the reverse of the
        // CaptureContinuation layout, which holds only the Capture.
        return OfflineStore.listCaptureContinuation((List) this.objectTableName, (Capture) this.store, task);
      case 8:
        return OfflineStore.storeStringContinuation((OfflineStore) this.objectTableName, (String) this.store, task);
      case 9:
        return OfflineStore.storeListContinuation((OfflineStore) this.objectTableName, (List) this.store, task);
      case 10:
        return OfflineStore.completionStringContinuation((TaskCompletionSource) this.objectTableName, (String) this.store, task);
      case 11:
        return OfflineStore.callableContinuation((OfflineStore.SQLiteDatabaseCallable) this.objectTableName, (ParseSQLiteDatabase) this.store, task);
      case 12:
        return OfflineStore.completionObjectContinuation((TaskCompletionSource) this.objectTableName, (ParseObject) this.store, task);
      case 13:
        // Here the command sits in objectTableName and the completion source in store, whereas in
        // cases 10, 12 and 20 the completion source is in objectTableName or paired with a query.
        return ParseCommandCache.commandContinuation((ParseRESTCommand) this.objectTableName, (TaskCompletionSource) this.store, task);
      case 14:
        return ParsePinningEventuallyQueue.stringContinuation((ParsePinningEventuallyQueue) this.objectTableName, (String) this.store, task);
      case 15:
        return ParseSQLiteDatabase.openHelperContinuation((ParseSQLiteDatabase) this.objectTableName, (SQLiteOpenHelper) this.store, task);
      case 16:
        return ParseCloud.functionContinuation((String) this.objectTableName, (Map) this.store, task);
      case 17:
        return ParseObject.aclUserContinuation((ParseACL) this.objectTableName, (ParseUser) this.store, task);
      case 18:
        return ParseObject.objectStringContinuation((ParseObject) this.objectTableName, (String) this.store, task);
      case 19:
        return ParseObject.listTaskContinuation((List) this.objectTableName, (Task) this.store, task);
      case 20:
        return ParseQuery.completionContinuation((ParseQuery) this.objectTableName, (TaskCompletionSource) this.store, task);
      // Any number outside 0 to 20 reaches the ParseUser body, which expects a ParseUser in
      // objectTableName and a Task in store.
      default:
        return ParseUser.userTaskContinuation((ParseUser) this.objectTableName, (Task) this.store, task);
    }
  }
}
