/*
 * Resumes work on one ParseObject in the offline store after a task finishes, passing the store,
 * the object, a string key and the database to a static helper along with that task. A tag of 0
 * continues through OfflineQueryLogic.continueObjectQuery; any other value goes to
 * OfflineStore.continueObjectForKey.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineObjectContinuation implements Continuation {
    /**
     * Only 0 is told apart, so any non-zero value selects the continueObjectForKey branch.
     */
    public final int type;
    public final OfflineStore offlineStore;
    public final ParseSQLiteDatabase database;
    public final String key;
    public final ParseObject object;

    public OfflineObjectContinuation(OfflineStore offlineStore, ParseObject parseObject, String str, ParseSQLiteDatabase parseSQLiteDatabase, int i) {
        this.type = i;
        this.offlineStore = offlineStore;
        this.object = parseObject;
        this.key = str;
        this.database = parseSQLiteDatabase;
    }

    @Override // com.parse.boltsinternal.Continuation
    public final Object then(Task task) {
        switch (this.type) {
            case 0:
                ParseObject parseObject = this.object;
                String str = this.key;
                ParseSQLiteDatabase parseSQLiteDatabase = this.database;
                return OfflineQueryLogic.continueObjectQuery(this.offlineStore, parseObject, str, parseSQLiteDatabase, task);
            default:
                ParseObject parseObject2 = this.object;
                String str2 = this.key;
                ParseSQLiteDatabase parseSQLiteDatabase2 = this.database;
                return OfflineStore.continueObjectForKey(this.offlineStore, parseObject2, str2, parseSQLiteDatabase2, task);
        }
    }
}
