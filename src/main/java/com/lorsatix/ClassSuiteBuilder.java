/*
 * Builds a JUnit Suite over the given classes and asks createRunner for each class's runner.
 * createRunner is the hook a subclass can override; by default it hands the class to the caller's
 * RunnerBuilder.
 */
package com.lorsatix;

public class ClassSuiteBuilder {
    protected org.junit.runner.Runner createRunner(final org.junit.runners.model.RunnerBuilder builder, Class<?> cls) throws Throwable {
        return builder.runnerForClass(cls);
    }

    public org.junit.runner.Runner buildSuite(final org.junit.runners.model.RunnerBuilder builder, Class<?>[] classes) throws org.junit.runners.model.InitializationError {
        return new org.junit.runners.Suite(new org.junit.runners.model.RunnerBuilder() {
            @Override
            public org.junit.runner.Runner runnerForClass(Class<?> cls) throws Throwable {
                return ClassSuiteBuilder.this.createRunner(builder, cls);
            }
        }, classes) {
            // Every suite built here reports the fixed name "classes", whatever classes it holds.
            @Override
            protected String getName() {
                return "classes";
            }
        };
    }
}
