/*
 * Exception holding a list of causes instead of one; the Throwable and message constructors each
 * wrap their argument in a fixed-size one-element list, and no message reaches Exception itself.
 */
package com.lorsatix;

import java.util.Arrays;
import java.util.List;

public class CompositeException2 extends Exception {
    private final List<Throwable> causes;

    public CompositeException2(List<Throwable> causes) {
        this.causes = causes;
    }

    public List<Throwable> getCauses() {
        return causes;
    }

    public CompositeException2(Throwable cause) {
        this(Arrays.asList(cause));
    }

    public CompositeException2(String message) {
        this(new Exception(message));
    }
}
