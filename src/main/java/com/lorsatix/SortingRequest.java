package com.lorsatix;

import java.util.Comparator;

import org.junit.runner.Request;

/**
 * Creates a runner which sorts tests in the order dictated by {@code comparator}.
 */
public class SortingRequest extends Request {
    private final Request request;
    private final Comparator<TestDescription> comparator;

    public SortingRequest(Request request,
                          Comparator<TestDescription> comparator) {
        this.request = request;
        this.comparator = comparator;
    }

    @Override
    public org.junit.runner.Runner getRunner() {
        org.junit.runner.Runner runner = request.getRunner();
        // The comparator sorts the wrapped request's runner in place. That same runner object is
        // then returned.
        new ComparatorWrapper(comparator).applyTo(runner);
        return runner;
    }
}
