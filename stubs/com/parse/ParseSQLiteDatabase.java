// Stands in for the Parse SDK's ParseSQLiteDatabase (only the statics the app calls).
package com.parse;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.parse.boltsinternal.Task;

class ParseSQLiteDatabase {
    SQLiteDatabase database;

    static Object continueInsert(ParseSQLiteDatabase db, String table, ContentValues values, Task task) {
        return db.database.insert(table, null, values);
    }

    static Object continueInsertWithOnConflict(ParseSQLiteDatabase db, String table, ContentValues values, int conflictAlgorithm, Task task) {
        return db.database.insertWithOnConflict(table, null, values, conflictAlgorithm);
    }

    static Object continueQuery(ParseSQLiteDatabase db, String table, String[] columns, String selection, String[] args, Task task) {
        return db.database.query(table, columns, selection, args, null, null, null);
    }

    static Object continueRawQuery(ParseSQLiteDatabase db, String sql, String[] args, Task task) {
        return db.database.rawQuery(sql, args);
    }

    static Object continueUpdate(ParseSQLiteDatabase db, String table, ContentValues values, String where, String[] args, Task task) {
        return db.database.update(table, values, where, args);
    }

    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // passes its task's result on.
    static Object databaseContinuation0(ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object databaseContinuation1(ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object databaseContinuation2(ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object databaseContinuation3(ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object databaseContinuation4(ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object databaseContinuation5(ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object databaseContinuation6(ParseSQLiteDatabase db, Task task) { return task.getResult(); }
    static Object openHelperContinuation(ParseSQLiteDatabase db, SQLiteOpenHelper helper, Task task) { return task.getResult(); }
    static Object resultContinuation0(Task task) { return task.getResult(); }
    static Object resultContinuation1(Task task) { return task.getResult(); }
    static Object resultContinuation2(Task task) { return task.getResult(); }
    static Object resultContinuation3(Task task) { return task.getResult(); }
    static Object resultContinuation4(Task task) { return task.getResult(); }
    static Object resultContinuation5(Task task) { return task.getResult(); }
    static Object resultContinuation6(Task task) { return task.getResult(); }
    static Object resultContinuation7(Task task) { return task.getResult(); }
    static Object resultContinuation8(Task task) { return task.getResult(); }
    static Object resultContinuation9(Task task) { return task.getResult(); }
    static Object resultContinuation10(Task task) { return task.getResult(); }
    static Object resultContinuation11(Task task) { return task.getResult(); }
    static Object sqlArgumentsContinuation(ParseSQLiteDatabase db, String string, String string2, String[] args, Task task) { return task.getResult(); }
}
