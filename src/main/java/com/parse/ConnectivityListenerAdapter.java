/*
 * Turns a connectivity-change callback into a call to a static handler on ParseCommandCache or
 * ParsePinningEventuallyQueue. The stored queue, the context and the intent are passed on; nothing
 * is returned.
 */
package com.parse;

import android.content.Context;
import android.content.Intent;

/** Forwards connectivity changes to the queue's static handler selected by {@link #mode}. */
public final class ConnectivityListenerAdapter implements ConnectivityNotifier.ConnectivityListener {
    public final int mode;
    /**
     * Declared as the shared ParseEventuallyQueue type, but its concrete class must match the
     * mode, because the handler call casts it.
     */
    public final ParseEventuallyQueue queue;

    public ConnectivityListenerAdapter(ParseEventuallyQueue queue, int mode) {
        this.mode = mode;
        this.queue = queue;
    }

    @Override
    public final void networkConnectivityStatusChanged(Context context, Intent intent) {
        switch (mode) {
            case 0:
                // Mode 0 needs a ParseCommandCache and any other mode needs a
                // ParsePinningEventuallyQueue; a mismatched queue throws ClassCastException here.
                ParseCommandCache.onCacheConnectivityChanged((ParseCommandCache) queue, context, intent);
                break;
            default:
                ParsePinningEventuallyQueue.onQueueConnectivityChanged((ParsePinningEventuallyQueue) queue, context, intent);
                break;
        }
    }
}
