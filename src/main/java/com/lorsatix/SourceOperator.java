package com.lorsatix;

import io.reactivex.Flowable;

/**
 * @param <T> the source value type
 * @param <R> the result value type
 */
abstract class SourceOperator<T, R> extends Flowable<R> {
    /**
     * The constructor rejects null, so subclasses may use source without checking it.
     */
    protected final Flowable<T> source;

    /**
     * Constructs the operator with the source.
     *
     * @param source the source
     */
    SourceOperator(Flowable<T> source) {
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }

}
