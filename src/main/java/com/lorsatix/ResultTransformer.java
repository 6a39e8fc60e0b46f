/*
 * Declares one operation that maps a TestStatement, given a JUnit FrameworkMethod and a target, to
 * another.
 */
package com.lorsatix;

public interface ResultTransformer {
    TestStatement transform(TestStatement result, org.junit.runners.model.FrameworkMethod sourceResult, Object sourceTarget);
}
