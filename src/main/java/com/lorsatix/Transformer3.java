package com.lorsatix;

/**
 * Adapts an io.reactivex.Completable source into a Subscribable.
 */
public interface Transformer3 {
    Subscribable transform(io.reactivex.Completable source);
}
