// Stands in for the Parse SDK's ProgressCallback: receives the percent done of a transfer.
package com.parse;

interface ProgressCallback {
    void reportProgress(Integer percentDone);
}
