package com.lorsatix;

/**
 * @param <T> the source value type
 * @param <R> the result value type
 */
abstract class SourceOperator<T, R> extends FlowStream<R> {
    /**
     * The constructor rejects null, so subclasses may use source without checking it.
     */
    protected final FlowStream<T> source;

    /**
     * Constructs the operator with the source.
     *
     * @param source the source
     */
    SourceOperator(FlowStream<T> source) {
        this.source = NullChecks.requireNonNull(source, "source is null");
    }

}
