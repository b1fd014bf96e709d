package com.parse;

/** Forwards progress updates to the wrapped callback through {@link ParseFile}. */
public final class ProgressForwarder implements ProgressCallback {
    public final ProgressCallback progressCallback;

    public ProgressForwarder(ProgressCallback callback) {
        this.progressCallback = callback;
    }

    @Override
    public final void reportProgress(Integer percentDone) {
        // Each update goes through ParseFile rather than straight to the wrapped callback.
        ParseFile.forwardProgress(progressCallback, percentDone);
    }
}
