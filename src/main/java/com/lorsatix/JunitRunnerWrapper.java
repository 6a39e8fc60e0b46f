package com.lorsatix;

/**
 * Test runner built from a Request2 that wraps the given test class.
 */
public final class JunitRunnerWrapper extends org.junit.runners.a {
    public JunitRunnerWrapper(Class<?> testClass) throws CompositeException2 {
        super(new Request2(testClass));
    }
}
