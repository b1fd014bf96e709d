/*
 * Holds up to three captured values in untyped owner, first and second slots. By mode, it casts
 * them to the parameter types of one of sixteen static continuation methods across the offline
 * store, file controller, object, pinning queue, SQLite database, installation and query classes.
 * The single constructor takes the mode directly, so the caller must choose a mode whose cast
 * types match the objects it passes; nothing checks this until then runs. The finished task always
 * goes last, and the called method's result is returned as is.
 */
package com.parse;

import android.content.ContentValues;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/** Forwards a task continuation to the static method selected by {@link #mode}. */
public final class MultiOperationContinuation implements Continuation {
    /**
     * Values 0 to 14 each select their own method; any other value reaches the ParseQuery method
     * in the default branch.
     */
    public final int mode;
    /**
     * Its type changes with the mode: a ParseObject in modes 0, 7 and 8, a Capture in modes 2 and
     * 4, a String in mode 3.
     */
    public final Object owner;
    /**
     * Also typed by mode, e.g. a JSONObject in mode 0, a ParseFile.State in modes 5 and 6, an
     * EventuallyPin in modes 9 and 11.
     */
    public final Object first;
    /**
     * Holds a ParseSQLiteDatabase in modes 1 to 3, a String array in modes 4 and 13, a File in
     * mode 5 and a byte array in mode 6.
     */
    public final Object second;

    public MultiOperationContinuation(Object owner, Object first, Object second, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object then(Task task) {
        switch (mode) {
            case 0:
                // Mode 0 passes a ParseObject, its JSONObject and a Map, in that order, ahead of
                // the task.
                return OfflineStore.continueWithEncodedObject(
                        (ParseObject) owner, (JSONObject) first, (Map) second, task);
            case 1:
                return OfflineStore.continueWithStoreCapture(
                        (OfflineStore) owner,
                        (Capture) first,
                        (ParseSQLiteDatabase) second,
                        task);
            case 2:
                return OfflineStore.continueWithMatcher(
                        (Capture) owner,
                        (OfflineQueryLogic.ConstraintMatcher) first,
                        (ParseSQLiteDatabase) second,
                        task);
            case 3:
                return OfflineStore.continueWithKeyCapture(
                        (String) owner, (Capture) first, (ParseSQLiteDatabase) second, task);
            case 4:
                // Here the database sits in first rather than in second as in modes 1 to 3, and
                // the Capture moves to owner.
                return OfflineStore.continueWithCaptureArgs(
                        (Capture) owner,
                        (ParseSQLiteDatabase) first,
                        (String[]) second,
                        task);
            case 5:
                // Modes 5 and 6 differ only in the data slot: a File here, a byte array in mode 6.
                return ParseFileController.continueWithDataFile(
                        (ParseFileController) owner,
                        (ParseFile.State) first,
                        (File) second,
                        task);
            case 6:
                return ParseFileController.continueWithDataBytes(
                        (ParseFileController) owner,
                        (ParseFile.State) first,
                        (byte[]) second,
                        task);
            case 7:
                return ParseObject.continueWithOperationsKey(
                        (ParseObject) owner, (ParseOperationSet) first, (String) second, task);
            case 8:
                return ParseObject.continueWithObjectState(
                        (ParseObject) owner,
                        (ParseObject.State) first,
                        (ParseOperationSet) second,
                        task);
            case 9:
                return ParsePinningEventuallyQueue.continueWithPinOperations(
                        (ParsePinningEventuallyQueue) owner,
                        (EventuallyPin) first,
                        (ParseOperationSet) second,
                        task);
            case 10:
                return ParsePinningEventuallyQueue.continueWithKeySource(
                        (ParsePinningEventuallyQueue) owner,
                        (String) first,
                        (TaskCompletionSource) second,
                        task);
            case 11:
                return ParsePinningEventuallyQueue.continueWithPinKey(
                        (ParsePinningEventuallyQueue) owner, (EventuallyPin) first, (String) second, task);
            case 12:
                return ParseSQLiteDatabase.continueInsert(
                        (ParseSQLiteDatabase) owner, (String) first, (ContentValues) second, task);
            case 13:
                return ParseSQLiteDatabase.continueRawQuery(
                        (ParseSQLiteDatabase) owner, (String) first, (String[]) second, task);
            case 14:
                // The second slot holds a separate captured Task, which is distinct from the
                // finished task passed last.
                return ParseInstallation.continueWithInstallationTask(
                        (ParseInstallation) owner, (String) first, (Task) second, task);
            default:
                // Any mode outside 0 to 14 treats owner as a ParseQuery and second as a
                // TaskCompletionSource, so other types throw ClassCastException.
                return ParseQuery.continueWithQueryState(
                        (ParseQuery) owner,
                        (ParseQuery.State) first,
                        (TaskCompletionSource) second,
                        task);
        }
    }
}
