package com.lorsatix;

/**
 * Takes what a runner reports about the tests it runs (see {@link TestSuiteBase#run}).
 */
public interface ReportSink {

    /** Reports the test or suite that the description names. */
    void report(TestDescription description);
}
