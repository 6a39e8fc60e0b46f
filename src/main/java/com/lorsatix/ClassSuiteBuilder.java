package com.lorsatix;

public class ClassSuiteBuilder {
    protected TestSuiteBase createRunner(final org.junit.runners.model.RunnerBuilder builder, Class<?> cls) throws Throwable {
        return builder.runnerForClass(cls);
    }

    /**
     * Builds a JUnit Suite named "classes". Each class's runner comes from createRunner, so a
     * subclass can override that one hook to change how runners are made.
     */
    public TestSuiteBase buildSuite(final org.junit.runners.model.RunnerBuilder builder, Class<?>[] classes) throws CompositeException2 {
        return new org.junit.runners.Suite(new org.junit.runners.model.RunnerBuilder() {
            @Override
            public TestSuiteBase runnerForClass(Class<?> cls) throws Throwable {
                return ClassSuiteBuilder.this.createRunner(builder, cls);
            }
        }, classes) {
            @Override
            protected String getName() {
                return "classes";
            }
        };
    }
}
