/*
 * A JUnit RunnerBuilder that returns a JUnitSuiteRunner for any class with a public no-argument
 * suite method, and null otherwise. getMethod also finds inherited public methods.
 */
package com.lorsatix;

public class SuiteMethodRunnerBuilder extends org.junit.runners.model.RunnerBuilder {


    public boolean hasSuiteMethod(Class<?> testClass) {
        try {
            testClass.getMethod("suite");
        } catch (NoSuchMethodException e) {
            return false;
        }
        return true;
    }

    @Override
    public org.junit.runner.Runner runnerForClass(Class<?> testClass) throws Throwable {
        if (hasSuiteMethod(testClass)) return new JUnitSuiteRunner(testClass);
        return null;
    }
}
