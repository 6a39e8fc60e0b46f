package com.lorsatix;

/**
 * Implementations deliver their result to a SingleResultObserver.
 */
public interface Subscribable2<T> {

    /**
     * Subscribes the given observer to this source.
     * @param observer the observer
     */
    void subscribe(SingleResultObserver<? super T> observer);
}
