// Stands in for the Parse SDK's bundled Bolts task library: one step run when a task completes.
package com.parse.boltsinternal;

public interface Continuation {
    Object then(Task task) throws Exception;
}
