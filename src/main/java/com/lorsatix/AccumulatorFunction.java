/*
 * Single-method callback that takes a test statement and a test description and returns a test
 * statement.
 */
package com.lorsatix;

public interface AccumulatorFunction {
    TestStatement apply(TestStatement testStatement, TestDescription testDescription);
}
