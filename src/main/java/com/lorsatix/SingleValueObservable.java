package com.lorsatix;

public final class SingleValueObservable<T> extends Observable2<T> implements ScalarCallable<T> {

    private final T value;

    public SingleValueObservable(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }

    @Override
    protected void subscribeActual(ReactiveObserver<? super T> observer) {
        ScalarObservableHelper.ScalarDisposable<T> sd = new ScalarObservableHelper.ScalarDisposable<T>(observer, value);
        observer.onSubscribe(sd);
        sd.run();
    }
}
