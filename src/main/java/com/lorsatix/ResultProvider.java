package com.lorsatix;

import io.reactivex.Flowable;

/**
 * A result provider.
 */
public interface ResultProvider<T> {
    /**
     * Provides a result.
     *
     * @return a Flowable of the provided result
     */
    Flowable<T> provideResult();
}
