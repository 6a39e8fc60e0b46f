package com.lorsatix;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/**
 * Base of a Maybe operator that reads one upstream Maybe source.
 *
 * @param <T> the upstream value type
 * @param <R> the value type it emits
 */
public abstract class AbstractMaybeWithUpstream<T, R> extends Maybe<R> {

    protected final MaybeSource<T> source;

    public AbstractMaybeWithUpstream(MaybeSource<T> source) {
        this.source = source;
    }
}
