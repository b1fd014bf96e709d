// Stands in for the Parse SDK's bundled Bolts task library: a value held for a later step.
package com.parse.boltsinternal;

public class Capture {
    /**
     * Fixed once built, unlike Bolts' Capture, which also has a set method.
     */
    private final Object value;

    public Capture(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
