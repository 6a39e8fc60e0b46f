/*
 * Calls a throwing function up to numRetries times, with the interceptor choosing each next input
 * or returning null to stop with the latest result; an exception from the function propagates at
 * once.
 */
package com.lorsatix;

/**
 * @noinspection ALL
 */
public final class RetryHelper {

    public static <TInput, TResult, TException extends Throwable> TResult retry(
            int numRetries, TInput input,
            ThrowingFunction<TInput, TResult, TException> func,
            ResultInterceptor<TInput, TResult> interceptor
    ) throws TException {
        TResult resultState;
        TInput inputState = input;
        int errorCount = numRetries;
        // With zero or negative retries the function runs once and the interceptor is skipped.
        if (errorCount < 1) {
            return func.apply(inputState);
        }
        do {
            resultState = func.apply(inputState);
            TInput nextInput = interceptor.intercept(inputState, resultState);
            if (nextInput == null) {
                break;
            }
            inputState = nextInput;
            errorCount--;
        } while (errorCount >= 1);
        return resultState;
    }

}
