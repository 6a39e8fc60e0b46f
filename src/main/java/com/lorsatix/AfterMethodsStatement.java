package com.lorsatix;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the wrapped evaluation, then every after-method, and reports all failures together.
 */
public class AfterMethodsStatement extends Evaluation {
    private final Evaluation next;
    private final List<TargetMethod> afterMethods;
    private final Object target;

    public AfterMethodsStatement(Evaluation next, List<TargetMethod> afterMethods, Object target) {
        this.next = next;
        this.afterMethods = afterMethods;
        this.target = target;
    }

    /**
     * Protected so subclasses can change how each method is invoked on target.
     */
    protected void invokeMethod(TargetMethod method) throws Throwable {
        method.invokeOn(target);
    }

    @Override
    public void evaluate() throws Throwable {
        // Failures are collected instead of thrown, so no after-method is skipped.
        List<Throwable> errors = new ArrayList<>();
        try {
            next.evaluate();
        } catch (Throwable e) {
            errors.add(e);
        } finally {
            // Every after-method runs even when the wrapped evaluation failed; all errors are collected.
            for (TargetMethod method : afterMethods) {
                try {
                    invokeMethod(method);
                } catch (Throwable e) {
                    errors.add(e);
                }
            }
        }
        // Throws only when at least one failure was collected; the wrapped evaluation's error
        // comes first.
        FailureAggregator.assertEmpty(errors);
    }
}
