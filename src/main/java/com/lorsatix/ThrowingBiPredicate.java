package com.lorsatix;

/**
 * Two-argument predicate whose test may throw a checked exception.
 */
public interface ThrowingBiPredicate<T1, T2> {
    /**
     * Evaluate the predicate
     *
     * @param obj1 the first input object
     * @param obj2 the second input object
     * @return {@code true} if the test is passed, false otherwise
     * @throws Exception if the evaluation fails
     */
    boolean test(T1 obj1, T2 obj2) throws Exception;
}
