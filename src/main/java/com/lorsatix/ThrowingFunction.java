/*
 * Function from TInput to TResult whose apply may throw a checked exception of type TException.
 */
package com.lorsatix;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
