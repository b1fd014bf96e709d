/*
 * Captures an OfflineStore and a ParseSQLiteDatabase so a task chain can later pass both, with the
 * finished task, to one of four OfflineStore static methods and return whatever that method
 * returns.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class OfflineStoreContinuation implements Continuation {
    public final int mode;
    public final OfflineStore store;
    public final ParseSQLiteDatabase database;

    public OfflineStoreContinuation(
            OfflineStore store, ParseSQLiteDatabase database, int mode) {
        this.mode = mode;
        this.store = store;
        this.database = database;
    }

    @Override
    public final Object then(Task task) {
        // Modes 0, 1 and 2 pick onStoreDatabaseTask, afterStoreDatabaseTask and
        // completeStoreDatabaseTask; any other value, e.g. 3 or 10, picks finishStoreDatabaseTask.
        switch (mode) {
            case 0:
                return OfflineStore.onStoreDatabaseTask(store, database, task);
            case 1:
                return OfflineStore.afterStoreDatabaseTask(store, database, task);
            case 2:
                return OfflineStore.completeStoreDatabaseTask(store, database, task);
            default:
                return OfflineStore.finishStoreDatabaseTask(store, database, task);
        }
    }
}
