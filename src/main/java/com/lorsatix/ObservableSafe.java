package com.lorsatix;

/**
 * Subscribes to the source through a {@link SafeObserver} wrapping the given observer.
 */
public final class ObservableSafe<T> extends SourceWrapper<T, T> {

    public ObservableSafe(Observable2<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(ReactiveObserver<? super T> t) {
        // Each subscriber gets its own SafeObserver wrapping it.
        source.subscribe(new SafeObserver<T>(t));
    }

}
