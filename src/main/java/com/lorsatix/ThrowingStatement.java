package com.lorsatix;

/**
 * A statement that always throws the given error.
 */

public class ThrowingStatement extends TestStatement {
    private final Throwable error;

    /**
     * Create a {@link ThrowingStatement}.
     *
     * @param error error to be thrown in the statement
     */
    public ThrowingStatement(final Throwable error) {
        this.error = error;
    }

    /**
     * Throws the same Throwable instance on every call, so repeated evaluation keeps its original
     * stack trace.
     */
    @Override
    public void evaluate() throws Throwable {
        throw error;
    }
}
