// Stands in for the Parse SDK's ParseKeyValueCache (only the statics the app calls).
package com.parse;

import java.io.File;

class ParseKeyValueCache {
    /** Orders cache files oldest first, then by name. */
    static int compareFiles(File file1, File file2) {
        int byAge = Long.compare(file1.lastModified(), file2.lastModified());
        return byAge != 0 ? byAge : file1.getName().compareTo(file2.getName());
    }
}
