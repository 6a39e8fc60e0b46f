/*
 * Decorates a test statement: the wrapped statement runs first, then the listed JUnit
 * after-methods are invoked reflectively on the target object, and failures are reported only
 * after the last after-method has run.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.List;

public class AfterMethodsStatement extends TestStatement {
    private final TestStatement next;
    private final List<org.junit.runners.model.FrameworkMethod> afterMethods;
    private final Object target;

    public AfterMethodsStatement(TestStatement next, List<org.junit.runners.model.FrameworkMethod> afterMethods, Object target) {
        this.next = next;
        this.afterMethods = afterMethods;
        this.target = target;
    }

    /**
     * Overridable hook for how one after-method is invoked on the target.
     */
    protected void invokeMethod(org.junit.runners.model.FrameworkMethod method) throws Throwable {
        method.invokeExplosively(target);
    }

    @Override
    public void evaluate() throws Throwable {
        List<Throwable> errors = new ArrayList<>();
        try {
            next.evaluate();
        } catch (Throwable e) {
            errors.add(e);
        } finally {
            // Every after-method runs even when the wrapped evaluation failed; all errors are collected.
            for (org.junit.runners.model.FrameworkMethod method : afterMethods) {
                try {
                    invokeMethod(method);
                } catch (Throwable e) {
                    errors.add(e);
                }
            }
        }
        // With no errors this returns normally; exactly one error is rethrown as it is, and two or
        // more are thrown together as a MultipleFailureException.
        org.junit.runners.model.MultipleFailureException.assertEmpty(errors);
    }
}
