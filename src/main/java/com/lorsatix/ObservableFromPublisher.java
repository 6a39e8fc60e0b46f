/*
 * Turns a Completable into a Single of Notification. Each subscription subscribes the source once
 * with a new ResultWrapperObserver around the SingleObserver.
 */
package com.lorsatix;

import io.reactivex.Notification;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class ObservableFromPublisher<T> extends Single<Notification<T>> {


    final io.reactivex.Completable source;

    public ObservableFromPublisher(io.reactivex.Completable source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Notification<T>> s) {
        source.subscribe(new ResultWrapperObserver(s));
    }

}
