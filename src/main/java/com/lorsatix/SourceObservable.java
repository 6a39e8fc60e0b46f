package com.lorsatix;

public final class SourceObservable<T> extends Flowable<T> {

    final Subscribable source;

    public SourceObservable(Subscribable source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(EventObserver<? super T> s) {
        // Each subscriber gets its own new DisposingSubscriber, and only that wrapper is
        // subscribed to the source.
        DisposingSubscriber disposingSubscriber = new DisposingSubscriber<>(s);
        source.subscribe(disposingSubscriber);
    }
}
