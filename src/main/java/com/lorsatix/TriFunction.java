package com.lorsatix;

/**
 * Represents a function that accepts three input arguments and produces a result.
 *
 * @param <T1> the type of the first input
 * @param <T2> the type of the second input
 * @param <T3> the type of the third input
 * @param <R>  the result type
 */
public interface TriFunction<T1, T2, T3, R> {

    /**
     * Unlike the java.util.function types, apply may throw checked exceptions.
     */
    R apply(T1 t1, T2 t2, T3 t3) throws Exception;
}
