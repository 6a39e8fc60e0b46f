/*
 * JUnit 4 runner that wraps the test class in a TestClass before calling the parent.
 */
package com.lorsatix;

public final class JunitRunnerWrapper extends org.junit.runners.BlockJUnit4ClassRunner {
    public JunitRunnerWrapper(Class<?> testClass) throws org.junit.runners.model.InitializationError {
        super(new org.junit.runners.model.TestClass(testClass));
    }
}
