/*
 * Reports one test's lifecycle and failures to a ReportSink, tagging every event with the
 * TestDescription given at construction. attach and detach fire started and finished for that
 * description. Throwables become TestFailure objects sent as test failures, while
 * MatcherAssertionFailure events become TestFailure objects sent as assumption failures.
 */
package com.lorsatix;

import org.junit.runners.model.MultipleFailureException;

public class ErrorHandler {

    private final ReportSink sink;
    private final TestDescription context;

    public ErrorHandler(ReportSink sink, TestDescription context) {
        this.sink = sink;
        this.context = context;
    }

    private void handleErrors(MultipleFailureException e) {
        for (Throwable throwable : e.getFailures()) {
            handleError(throwable);
        }
    }

    /**
     * Matcher assertion failures go to the sink as assumption failures, not test failures, so they
     * travel a different channel than handleError.
     */
    public void handleEvent(MatcherAssertionFailure event) {
        TestFailure failure = new TestFailure(context, event);
        sink.fireTestAssumptionFailed(failure);
    }

    /**
     * A MultipleFailureException is never reported itself: each throwable from its getFailures()
     * comes back through here, so nested ones are flattened too.
     */
    public void handleError(Throwable throwable) {
        if (throwable instanceof MultipleFailureException) {
            handleErrors((MultipleFailureException) throwable);
        } else {
            TestFailure failure = new TestFailure(context, throwable);
            sink.fireTestFailure(failure);
        }
    }

    public void attach() {
        sink.fireTestStarted(context);
    }

    public void detach() {
        sink.fireTestFinished(context);
    }

    public void pause() {
        sink.m(context);
    }

    public void resume() {
        sink.n(context);
    }
}
