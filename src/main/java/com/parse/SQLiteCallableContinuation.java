/*
 * Lets a SQLiteDatabaseCallable run as a task continuation: a tag of 0 sends it to
 * OfflineStore.runWithDatabase and any other value to OfflineStore.runInTransaction, passing the
 * finished task either way.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class SQLiteCallableContinuation implements Continuation {
    public final int type;
    public final OfflineStore.SQLiteDatabaseCallable callable;

    public SQLiteCallableContinuation(OfflineStore.SQLiteDatabaseCallable sQLiteDatabaseCallable, int i) {
        this.type = i;
        this.callable = sQLiteDatabaseCallable;
    }

    @Override // com.parse.boltsinternal.Continuation
    public final Object then(Task task) {
        switch (this.type) {
            case 0:
                return OfflineStore.runWithDatabase(this.callable, task);
            default:
                return OfflineStore.runInTransaction(this.callable, task);
        }
    }
}
