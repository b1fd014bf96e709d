// Stands in for the Parse SDK's OfflineStore (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

class OfflineStore {
    static Object callableContinuation(SQLiteDatabaseCallable callable, ParseSQLiteDatabase db, Task task) {
        return callable.call(db);
    }

    /** Runs the callable on the database that the task opened. */
    static Object runWithDatabase(SQLiteDatabaseCallable callable, Task task) {
        // The database is left open afterwards, unlike the SDK, which closes a managed connection
        // once the callable's task ends.
        return callable.call((ParseSQLiteDatabase) task.getResult());
    }

    /** Like runWithDatabase, inside one transaction. */
    static Object runInTransaction(SQLiteDatabaseCallable callable, Task task) {
        // The callable runs synchronously and returns its value directly, whereas in the SDK it
        // returns a task and the transaction's steps are chained on it.
        ParseSQLiteDatabase db = (ParseSQLiteDatabase) task.getResult();
        db.database.beginTransaction();
        try {
            Object result = callable.call(db);
            db.database.setTransactionSuccessful();
            return result;
        } finally {
            db.database.endTransaction();
        }
    }

    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object afterStoreDatabaseTask(OfflineStore store, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object captureContinuation0(Capture capture, Task task) { return task.getResult(); }
    static Object captureContinuation1(Capture capture, Task task) { return task.getResult(); }
    static Object captureObjectContinuation(OfflineStore store, Capture capture, ParseObject object, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object completeStoreDatabaseTask(OfflineStore store, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object completionObjectContinuation(TaskCompletionSource tcs, ParseObject object, Task task) { return task.getResult(); }
    static Object completionStringContinuation(TaskCompletionSource tcs, String string, Task task) { return task.getResult(); }
    static Object continueCapturedTransaction(Capture capture, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object continueForKey(OfflineStore store, String string, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object continueObjectForKey(OfflineStore store, ParseObject object, String string, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object continueWithCaptureArgs(Capture capture, ParseSQLiteDatabase db, String[] args, Task task) { return task.getResult(); }
    static Object continueWithCapturedDatabase(Capture capture, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object continueWithEncodedObject(ParseObject object, JSONObject json, Map map, Task task) { return task.getResult(); }
    static Object continueWithKeyCapture(String string, Capture capture, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object continueWithMatcher(Capture capture, OfflineQueryLogic.ConstraintMatcher matcher, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object continueWithStoreCapture(OfflineStore store, Capture capture, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object continueWithStoreKey(String string, Task task) { return task.getResult(); }
    static Object databaseContinuation0(ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object databaseContinuation1(ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object databaseContinuation2(ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object databaseContinuation3(ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object databaseContinuation4(ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object databaseContinuation5(ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object databaseContinuation6(ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object finishCapturedDatabase(Capture capture, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object finishStoreDatabaseTask(OfflineStore store, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object jsonObjectContinuation(ParseObject object, JSONObject json, String string, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object listCaptureContinuation(List list, Capture capture, Task task) { return task.getResult(); }
    static Object listContinuation(List list, Task task) { return task.getResult(); }
    static Object listDatabaseContinuation0(OfflineStore store, List list, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object listDatabaseContinuation1(OfflineStore store, List list, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object listDatabaseContinuation2(OfflineStore store, List list, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object listDatabaseContinuation3(OfflineStore store, List list, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object objectContinuation0(OfflineStore store, ParseObject object, Task task) { return task.getResult(); }
    static Object objectContinuation1(OfflineStore store, ParseObject object, Task task) { return task.getResult(); }
    static Object objectContinuation2(OfflineStore store, ParseObject object, Task task) { return task.getResult(); }
    static Object objectContinuation3(OfflineStore store, ParseObject object, Task task) { return task.getResult(); }
    static Object objectContinuation4(OfflineStore store, ParseObject object, Task task) { return task.getResult(); }
    static Object objectContinuation5(OfflineStore store, ParseObject object, Task task) { return task.getResult(); }
    static Object objectDatabaseContinuation0(OfflineStore store, ParseObject object, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object objectDatabaseContinuation1(OfflineStore store, ParseObject object, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object objectDatabaseContinuation2(OfflineStore store, ParseObject object, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object objectDatabaseContinuation3(OfflineStore store, ParseObject object, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object objectDatabaseContinuation4(OfflineStore store, ParseObject object, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object objectDatabaseContinuation5(OfflineStore store, ParseObject object, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object objectQueryContinuation(OfflineStore store, ParseObject object, ParseQuery.State state, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object onStoreDatabaseTask(OfflineStore store, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object queryResultsContinuation(OfflineStore store, List list, ParseQuery.State state, boolean flag, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object stateDatabaseContinuation(ParseQuery.State state, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object storeListContinuation(OfflineStore store, List list, Task task) { return task.getResult(); }
    static Object storeStringContinuation(OfflineStore store, String string, Task task) { return task.getResult(); }
    static Object stringDatabaseContinuation0(String string, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object stringDatabaseContinuation1(String string, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object userQueryContinuation(OfflineStore store, OfflineQueryLogic logic, ParseQuery.State state, ParseUser user, ParseSQLiteDatabase db, List list, Task task) { return task.getResult(); }
    static Object userStateContinuation(OfflineStore store, ParseQuery.State state, ParseUser user, ParseSQLiteDatabase db, Task task) { return task.getResult(); }

    static class OfflineEncoder {
        // Bodies that only the app's dispatch classes name and no path here reaches: each
        // passes its task's result on.
        static Object continueWithEncoder(OfflineEncoder encoder, Task task) { return task.getResult(); }
        static Object continueWithEncoderJson(JSONObject json, Task task) { return task.getResult(); }
    }

    interface SQLiteDatabaseCallable {
        Object call(ParseSQLiteDatabase db);
    }
}
