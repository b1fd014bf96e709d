/*
 * Captures a store, a value, a key and a database, then passes them with the finished task to one
 * of two OfflineQueryLogic static methods, in the same argument order either way. The two
 * constructors take the same four values in different parameter orders, and that order alone
 * decides the mode.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class OfflineQueryContinuation implements Continuation {
    public final int mode;

    public final OfflineStore store;

    public final Object value;

    public final String key;

    public final ParseSQLiteDatabase database;

    /**
     * The parameter order store, value, key, database selects mode 1 and therefore
     * afterQueryValueTask.
     */
    public OfflineQueryContinuation(OfflineStore store, Object value, String key, ParseSQLiteDatabase database) {
        this.mode = 1;
        this.store = store;
        this.value = value;
        this.key = key;
        this.database = database;
    }

    @Override
    public final Object then(Task task) {
        switch (mode) {
            case 0:
                return OfflineQueryLogic.onQueryValueTask(store, value, key, database, task);
            default:
                return OfflineQueryLogic.afterQueryValueTask(store, value, key, database, task);
        }
    }

    /**
     * The parameter order value, store, database, key selects mode 0 and therefore
     * onQueryValueTask; calling the other constructor changes which method runs.
     */
    public OfflineQueryContinuation(Object value, OfflineStore store, ParseSQLiteDatabase database, String key) {
        this.mode = 0;
        this.value = value;
        this.store = store;
        this.database = database;
        this.key = key;
    }
}
