package com.lorsatix;

public class ClassRunnerBuilder extends org.junit.runners.model.RunnerBuilder {
    @Override
    public TestSuiteBase runnerForClass(final Class<?> testClass)
            throws Throwable {
        // Every test class gets a JunitRunnerWrapper, with no per-class choice.
        return new JunitRunnerWrapper(testClass);
    }
}
