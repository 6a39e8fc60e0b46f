/*
 * Single-method interface for subscribing a ReactiveObserver of T or its supertypes.
 */
package com.lorsatix;

public interface Observable3<T> {
    void subscribe(ReactiveObserver<? super T> reactiveObserver);
}
