package com.lorsatix;

import io.reactivex.observers.SafeObserver;

import io.reactivex.Observer;

import io.reactivex.Observable;

/**
 * Subscribes to the source through a {@link SafeObserver} wrapping the given observer.
 */
public final class ObservableSafe<T> extends SourceWrapper<T, T> {

    public ObservableSafe(Observable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> t) {
        // Each subscriber gets its own SafeObserver wrapping it.
        source.subscribe(new SafeObserver<T>(t));
    }

}
