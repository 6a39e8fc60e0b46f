/*
 * Adapts an RxJava Observable into a Flowable: each subscriber gets a SourceObserver that
 * subscribes to the source and forwards onNext, onError and onComplete unchanged. The observer
 * doubles as the subscriber's Subscription, and cancel disposes the source's Disposable, which
 * onSubscribe stores before handing that Subscription downstream.
 */
package com.lorsatix;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import io.reactivex.Observable;

public final class ObservableFromSource2<T> extends Flowable<T> {
    private final Observable<T> source;

    public ObservableFromSource2(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        this.source.subscribe(new SourceObserver<>(s));
    }

    static final class SourceObserver<T> implements Observer<T>, Subscription {
        final Subscriber<? super T> downstream;
        Disposable disposable;

        SourceObserver(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.disposable = d;
            // Because the disposable is stored first, a cancel issued inside the downstream
            // onSubscribe can already dispose the source.
            this.downstream.onSubscribe(this);
        }

        // Requests are ignored; items are forwarded as the source emits them.
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            this.disposable.dispose();
        }
    }
}
