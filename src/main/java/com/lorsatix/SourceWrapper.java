package com.lorsatix;

abstract class SourceWrapper<T, U> extends oc5<U> {
    protected final yd5<T> source;

    /**
     * Keeps the upstream source for subclasses in a protected final field.
     */
    SourceWrapper(yd5<T> source) {
        this.source = source;
    }
}
