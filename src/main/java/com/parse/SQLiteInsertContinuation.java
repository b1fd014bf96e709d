/*
 * Holds one of two argument groups in shared slots: a task, position, ParseObject and operation
 * set, or a database, table name, ContentValues and conflict algorithm. The constructor used fixes
 * the mode. then casts the slots back and forwards them, with the finished task, to a
 * ParsePinningEventuallyQueue or ParseSQLiteDatabase static method.
 */
package com.parse;

import android.content.ContentValues;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class SQLiteInsertContinuation implements Continuation {
    public final int mode;
    /**
     * Despite its name, this holds the earlier Task in mode 0 and holds the ParseSQLiteDatabase
     * only in mode 1.
     */
    public final Object database;
    /**
     * Holds the ParseObject in mode 0 and the table name in mode 1; values likewise holds the
     * ParseOperationSet or the ContentValues.
     */
    public final Object name;
    public final Object values;
    /**
     * Carries the int position in mode 0 and the conflict algorithm in mode 1.
     */
    public final int position;

    public SQLiteInsertContinuation(
            Task task, int position, ParseObject object, ParseOperationSet set) {
        this.mode = 0;
        this.database = task;
        this.position = position;
        this.name = object;
        this.values = set;
    }

    public SQLiteInsertContinuation(
            ParseSQLiteDatabase owner, String table, ContentValues contentValues, int conflictAlgorithm) {
        this.mode = 1;
        this.database = owner;
        this.name = table;
        this.values = contentValues;
        this.position = conflictAlgorithm;
    }

    @Override
    public final Object then(Task task) {
        switch (mode) {
            case 0:
                ParseObject object = (ParseObject) name;
                ParseOperationSet operationSet = (ParseOperationSet) values;
                return ParsePinningEventuallyQueue.continueWithObjectOperations(
                        (Task) database, position, object, operationSet, task);
            default:
                return ParseSQLiteDatabase.continueInsertWithOnConflict(
                        (ParseSQLiteDatabase) database,
                        (String) name,
                        (ContentValues) values,
                        position,
                        task);
        }
    }
}
