/*
 * Returns a DescriptionRunner for test classes annotated with UseDescriptionRunner, and null for
 * every other class.
 */
package com.lorsatix;

public class CustomTestRunner extends org.junit.runners.model.a {

    @Override
    public TestSuiteBase runnerForClass(Class<?> testClass
    ) {
        if (testClass.getAnnotation(UseDescriptionRunner.class) != null) {
            return new DescriptionRunner(testClass);
        }
        return null;
    }
}
