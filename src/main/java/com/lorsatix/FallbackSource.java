/*
 * Source whose single method subscribes an observer to values of T.
 */
package com.lorsatix;

public interface FallbackSource<T> {

    void subscribe(EventObserver<? super T> observer);
}
