package com.lorsatix;

/**
 * Reports to the sink, tagging every failure with the one context fixed at construction.
 */
public class ErrorHandler {

    private final ReportSink sink;
    private final TestDescription context;

    public ErrorHandler(ReportSink sink, TestDescription context) {
        this.sink = sink;
        this.context = context;
    }

    private void handleErrors(l35 e) {
        for (Throwable throwable : e.b()) {
            handleError(throwable);
        }
    }

    public void handleEvent(MatcherAssertionFailure event) {
        bq2 failure = new bq2(context, event);
        sink.e(failure);
    }

    /**
     * An l35 is never reported itself: each throwable from its b() comes back through here, so
     * nested ones are flattened too.
     */
    public void handleError(Throwable throwable) {
        if (throwable instanceof l35) {
            handleErrors((l35) throwable);
        } else {
            bq2 failure = new bq2(context, throwable);
            sink.f(failure);
        }
    }

    public void attach() {
        sink.h(context);
    }

    public void detach() {
        sink.l(context);
    }

    public void pause() {
        sink.m(context);
    }

    public void resume() {
        sink.n(context);
    }
}
