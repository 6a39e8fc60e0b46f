/*
 * Deprecated subclass of JUnit's MultipleFailureException that hands its throwable list straight
 * to the superclass.
 */
package com.lorsatix;

import java.util.List;

@Deprecated
public class CompositeThrowable extends org.junit.runners.model.MultipleFailureException {
    public CompositeThrowable(List<Throwable> exceptions) {
        super(exceptions);
    }
}
