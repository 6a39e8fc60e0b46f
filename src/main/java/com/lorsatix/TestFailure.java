/*
 * Pairs a test's description with the throwable that failed it. The name comes from the
 * description's display name, and the trace methods render the full or trimmed stack trace through
 * JUnit's internal Throwables helper.
 */
package com.lorsatix;

import java.io.Serializable;

public class TestFailure implements Serializable {
    private final Throwable throwable;
    private final TestDescription description;

    public TestFailure(TestDescription description, Throwable throwable) {
        this.throwable = throwable;
        this.description = description;
    }

    public TestDescription getDescription() {
        return this.description;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }

    public String getTestName() {
        return this.description.getDisplayName();
    }

    public String getTrace() {
        return org.junit.internal.Throwables.getStacktrace(this.getThrowable());
    }

    public String getTrimmedTrace() {
        return org.junit.internal.Throwables.getTrimmedStackTrace(this.getThrowable());
    }

    @Override
    public String toString() {
        // Prints "null" after the colon when the throwable has no message.
        return this.getTestName() + ": " + this.throwable.getMessage();
    }
}
