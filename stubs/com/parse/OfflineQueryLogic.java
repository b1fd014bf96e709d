// Stands in for the Parse SDK's OfflineQueryLogic (only the statics the app calls).
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONArray;

class OfflineQueryLogic {
    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object afterQueryValueTask(OfflineStore store, Object object, String string, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object continueArrayQuery(OfflineStore store, JSONArray array, int i, String string, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object continueObjectQuery(OfflineStore store, ParseObject object, String string, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object continueQueryForKey(OfflineStore store, String string, ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object keyContinuation(Object object, String string, Task task) { return task.getResult(); }
    static Object onQueryValueTask(OfflineStore store, Object object, String string, ParseSQLiteDatabase db, Task task) { return task.getResult(); }

    static class SubQueryMatcher {
        // Bodies that only the app's dispatch classes name and no path here reaches: each
        // passes its task's result on.
        static Object objectContinuation(SubQueryMatcher matcher, ParseObject object, Task task) { return task.getResult(); }
    }

    interface ConstraintMatcher {
    }
}
