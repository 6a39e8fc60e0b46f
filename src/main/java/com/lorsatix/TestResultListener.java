/*
 * Callbacks for a test run: the start and end of each test, plus errors and failures.
 */
package com.lorsatix;

import junit.framework.Test;

public interface TestResultListener {
    void addError(Test test, Throwable throwable);

    void addFailure(Test test, NullSafeAssertionError error);

    void endTest(Test test);

    void startTest(Test test);

}
