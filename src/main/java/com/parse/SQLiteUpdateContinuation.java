/*
 * Stores the arguments of a database update, a database query or a user-to-user step in shared
 * slots, with the constructor choosing the mode. then casts the slots back and passes them, with
 * the finished task, to continueUpdate, continueQuery or continueWithOtherUser. Mode 1 stores its
 * two string arrays in slots swapped relative to mode 0, so each cast in then must mirror its
 * constructor.
 */
package com.parse;

import android.content.ContentValues;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.Map;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class SQLiteUpdateContinuation implements Continuation {
    public final int mode;
    /**
     * Holds a ParseSQLiteDatabase in modes 0 and 1 and the first ParseUser in mode 2.
     */
    public final Object owner;
    public final String table;
    /**
     * Holds the ContentValues in mode 0, the argument array in mode 1 and the second ParseUser in
     * mode 2.
     */
    public final Object other;
    public final String clause;
    /**
     * Holds the argument array in mode 0, the column array in mode 1 and the Map in mode 2.
     */
    public final Object extra;

    public SQLiteUpdateContinuation(
            ParseSQLiteDatabase owner,
            String table,
            ContentValues values,
            String clause,
            String[] args) {
        this.mode = 0;
        this.owner = owner;
        this.table = table;
        this.other = values;
        this.clause = clause;
        this.extra = args;
    }

    public SQLiteUpdateContinuation(
            ParseSQLiteDatabase owner,
            String table,
            String[] columns,
            String clause,
            String[] args) {
        this.mode = 1;
        this.owner = owner;
        this.table = table;
        // The columns go into extra and the args into other, the reverse of mode 0, where the args
        // sit in extra.
        this.extra = columns;
        this.clause = clause;
        this.other = args;
    }

    public SQLiteUpdateContinuation(
            ParseUser owner,
            ParseUser other,
            String table,
            String clause,
            Map objects) {
        this.mode = 2;
        this.owner = owner;
        this.other = other;
        this.table = table;
        this.clause = clause;
        this.extra = objects;
    }

    @Override
    public final Object then(Task task) {
        switch (mode) {
            case 0:
                return ParseSQLiteDatabase.continueUpdate(
                        (ParseSQLiteDatabase) owner, table, (ContentValues) other, clause, (String[]) extra, task);
            case 1:
                // Reads the columns from extra and the args from other, matching where the second
                // constructor put them.
                return ParseSQLiteDatabase.continueQuery(
                        (ParseSQLiteDatabase) owner,
                        table,
                        (String[]) extra,
                        clause,
                        (String[]) other,
                        task);
            default:
                Map objectsWithData = (Map) extra;
                // In mode 2, table and clause carry whatever Strings the ParseUser constructor
                // received, passed through unchanged.
                return ParseUser.continueWithOtherUser(
                        (ParseUser) owner, (ParseUser) other, table, clause, objectsWithData, task);
        }
    }
}
