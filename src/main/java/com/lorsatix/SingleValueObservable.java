/*
 * Observable that gives every subscriber the one value it holds. Each subscription gets a
 * ScalarDisposable, which is passed to onSubscribe before run emits, so the observer can cancel
 * first. call returns the value without subscribing.
 */
package com.lorsatix;

import io.reactivex.internal.operators.observable.ObservableScalarXMap;

import io.reactivex.internal.fuseable.ScalarCallable;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class SingleValueObservable<T> extends Observable<T> implements ScalarCallable<T> {

    private final T value;

    public SingleValueObservable(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        ObservableScalarXMap.ScalarDisposable<T> sd = new ObservableScalarXMap.ScalarDisposable<T>(observer, value);
        observer.onSubscribe(sd);
        sd.run();
    }
}
