/*
 * Takes an input and a target result and returns an input, possibly null.
 */
package com.lorsatix;

import androidx.annotation.Nullable;

public interface ResultInterceptor<TInput, TResult> {
    @Nullable
    public abstract TInput intercept(TInput input, TResult target);
}
