/*
 * Packs the arguments for one of two task continuations into one object, so a Task can later
 * resume either an offline array query or an eventually-pin step. Each constructor fixes the type
 * tag and fills the shared generic fields in its own order. then() reads the tag, casts the fields
 * back to the types that constructor stored, and passes them with the finished task to the
 * matching static method.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.io.Serializable;

import org.json.JSONArray;

public final class EventuallyPinContinuation implements Continuation {
    /**
     * Set only by the constructors, 0 for the array-query form and 1 for the eventually-pin form.
     */
    public final int type;
    public final int index;
    public final Object item;
    public final Serializable key;
    public final Object owner;
    public final Object payload;

    public EventuallyPinContinuation(OfflineStore offlineStore, JSONArray jSONArray, int count, String group, ParseSQLiteDatabase parseSQLiteDatabase) {
        this.type = 0;
        this.owner = offlineStore;
        this.item = jSONArray;
        this.index = count;
        this.key = group;
        this.payload = parseSQLiteDatabase;
    }

    public EventuallyPinContinuation(ParsePinningEventuallyQueue parsePinningEventuallyQueue, EventuallyPin eventuallyPin, ParseOperationSet parseOperationSet, int i, ParseObject parseObject) {
        this.type = 1;
        this.owner = parsePinningEventuallyQueue;
        this.item = eventuallyPin;
        this.key = parseOperationSet;
        this.index = i;
        this.payload = parseObject;
    }

    @Override // com.parse.boltsinternal.Continuation
    public final Object then(Task task) {
        switch (this.type) {
            case 0:
                return OfflineQueryLogic.continueArrayQuery((OfflineStore) this.owner, (JSONArray) this.item, this.index, (String) this.key, (ParseSQLiteDatabase) this.payload, task);
            default:
                return ParsePinningEventuallyQueue.continueEventuallyPin((ParsePinningEventuallyQueue) this.owner, (EventuallyPin) this.item, (ParseOperationSet) this.key, this.index, (ParseObject) this.payload, task);
        }
    }
}
