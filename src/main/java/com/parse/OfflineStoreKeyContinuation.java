/*
 * Captures an offline store, a key and an open database so that a task chain can resume with them.
 * The type number sends the incoming task either to the query logic's step or to the store's own
 * step.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Binds the store, key and database to a task step. Type 0 continues the query logic for the key,
 * and any other type continues the store's own step for that key.
 */
public final class OfflineStoreKeyContinuation implements Continuation {
    public final ParseSQLiteDatabase database;
    public final int type;
    public final String key;
    public final OfflineStore offlineStore;

    public OfflineStoreKeyContinuation(OfflineStore offlineStore, String str, ParseSQLiteDatabase parseSQLiteDatabase, int i) {
        // The constructor's argument order differs from the field order, and the int passed last
        // is the routing type.
        this.type = i;
        this.offlineStore = offlineStore;
        this.key = str;
        this.database = parseSQLiteDatabase;
    }

    @Override // com.parse.boltsinternal.Continuation
    public final Object then(Task task) {
        switch (this.type) {
            case 0:
                OfflineStore offlineStore = this.offlineStore;
                String str = this.key;
                ParseSQLiteDatabase parseSQLiteDatabase = this.database;
                // Type 0 hands the same three values and the task to OfflineQueryLogic instead of
                // to the store.
                return OfflineQueryLogic.continueQueryForKey(offlineStore, str, parseSQLiteDatabase, task);
            default:
                OfflineStore offlineStore2 = this.offlineStore;
                String str2 = this.key;
                ParseSQLiteDatabase parseSQLiteDatabase2 = this.database;
                return OfflineStore.continueForKey(offlineStore2, str2, parseSQLiteDatabase2, task);
        }
    }
}
