package com.lorsatix;

/**
 * Takes what a runner reports about the tests it runs (see {@link TestSuiteBase#run}) and what
 * {@link ErrorHandler} reports for one test.
 */
public interface ReportSink {

    /** Reports the test or suite that the description names. */
    void report(TestDescription description);

    /** Reports a failed assumption of a test. */
    void fireTestAssumptionFailed(TestFailure failure);

    /** Reports a failure of a test. */
    void fireTestFailure(TestFailure failure);

    /** Reports that the test starts ({@link ErrorHandler#attach}). */
    void fireTestStarted(TestDescription description);

    /** Reports that the test has finished ({@link ErrorHandler#detach}). */
    void fireTestFinished(TestDescription description);

    /** Reports {@link ErrorHandler#pause} of the test. */
    void m(TestDescription description);

    /** Reports {@link ErrorHandler#resume} of the test. */
    void n(TestDescription description);
}
