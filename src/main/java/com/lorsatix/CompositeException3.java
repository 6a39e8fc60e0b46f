package com.lorsatix;

import java.util.List;

@Deprecated
public class CompositeException3 extends Exception {

    /**
     * exceptions is never assigned in this class, so this returns null.
     */
    public List<Throwable> getExceptions() {
        return exceptions;
    }

    private List<Throwable> exceptions;
}
