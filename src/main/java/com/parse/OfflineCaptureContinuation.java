/*
 * Resumes a chain of offline-store steps that share one database handle and a Capture holder. The
 * tag picks the step: 0 calls continueWithCapturedDatabase, 1 calls continueCapturedTransaction,
 * and any other value calls finishCapturedDatabase, each with the same capture, database and
 * finished task.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineCaptureContinuation implements Continuation {
    public final int type;
    public final Capture capture;
    public final ParseSQLiteDatabase database;

    public OfflineCaptureContinuation(Capture capture, ParseSQLiteDatabase parseSQLiteDatabase, int i) {
        this.type = i;
        this.capture = capture;
        this.database = parseSQLiteDatabase;
    }

    @Override // com.parse.boltsinternal.Continuation
    public final Object then(Task task) {
        switch (this.type) {
            case 0:
                return OfflineStore.continueWithCapturedDatabase(this.capture, this.database, task);
            case 1:
                return OfflineStore.continueCapturedTransaction(this.capture, this.database, task);
            default:
                Capture capture = this.capture;
                ParseSQLiteDatabase parseSQLiteDatabase = this.database;
                return OfflineStore.finishCapturedDatabase(capture, parseSQLiteDatabase, task);
        }
    }
}
