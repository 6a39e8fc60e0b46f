/*
 * JUnit runner builder that wraps every test class it is asked for in a new JunitRunnerWrapper.
 */
package com.lorsatix;

public class ClassRunnerBuilder extends org.junit.runners.model.RunnerBuilder {
    @Override
    public org.junit.runner.Runner runnerForClass(final Class<?> testClass)
            throws Throwable {
        return new JunitRunnerWrapper(testClass);
    }
}
