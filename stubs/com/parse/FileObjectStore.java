// Stands in for the Parse SDK's FileObjectStore (only the statics the app calls).
package com.parse;

class FileObjectStore {
    // Bodies that only the app's dispatch classes name and no path here reaches: each
    // returns null.
    static Object objectCallable(FileObjectStore store, ParseObject object) { return null; }
    static Object storeCallable0(FileObjectStore store) { return null; }
    static Object storeCallable1(FileObjectStore store) { return null; }
}
