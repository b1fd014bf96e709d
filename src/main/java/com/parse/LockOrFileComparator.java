/*
 * Compares either locks or files, chosen by a tag fixed at construction: tag 0 delegates to
 * LockSet.compareLocks and any other value to ParseKeyValueCache.compareFiles.
 */
package com.parse;

import java.io.File;
import java.util.Comparator;
import java.util.concurrent.locks.Lock;

public final class LockOrFileComparator implements Comparator {

    public final int type;

    public LockOrFileComparator(int object2) {
        this.type = object2;
    }

    @Override
    public final int compare(Object object, Object object2) {
        if (this.type != 0) return ParseKeyValueCache.compareFiles((File) object, (File) object2);
        return LockSet.compareLocks((Lock) object, (Lock) object2);
    }
}
