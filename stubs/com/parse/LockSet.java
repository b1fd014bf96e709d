// Stands in for the Parse SDK's LockSet (only the statics the app calls).
package com.parse;

import java.util.concurrent.locks.Lock;

class LockSet {
    /** A fixed total order of locks, so that several are always taken in the same order. */
    static int compareLocks(Lock lock1, Lock lock2) {
        return Integer.compare(System.identityHashCode(lock1), System.identityHashCode(lock2));
    }
}
