package com.lorsatix;

import java.util.Collection;
import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

/**
 * Gathers every source item into one collection and emits it once on completion. An error discards
 * the partial collection.
 */
public final class ToCollectionSingle<T, U extends Collection<? super T>> extends ly6<U> implements el3<U> {
    final Callable<U> collectionSupplier;
    final Flowable<T> source;

    public ToCollectionSingle(Flowable<T> flowable) {
        this(flowable, rj.asCallable());
    }

    @Override
    protected void r(az6<? super U> singleObserver) {
        Collection collection;
        try {
            // A fresh collection per subscription, so subscribers never share one. A null from the
            // supplier becomes an error.
            collection = kc5.d(this.collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            mm2.b(e);
            // A failing supplier is reported to the observer without ever subscribing to source.
            wi2.error(e, singleObserver);
            return;
        }
        this.source.i0(new CollectorSubscriber(singleObserver, collection));
    }

    @Override
    public Flowable<U> c() {
        return vm6.m(new wz2<>(this.source, this.collectionSupplier));
    }

    public ToCollectionSingle(Flowable<T> flowable, Callable<U> callable) {
        this.source = flowable;
        this.collectionSupplier = callable;
    }

    static final class CollectorSubscriber<T, U extends Collection<? super T>> implements tz2<T>, Disposable {
        final az6<? super U> actual;
        U collection;
        p47 subscription;

        @Override
        public boolean isDisposed() {
            return this.subscription == s47.CANCELLED;
        }

        CollectorSubscriber(az6<? super U> singleObserver, U collection) {
            this.actual = singleObserver;
            this.collection = collection;
        }

        @Override
        public void onSubscribe(p47 subscription) {
            if (s47.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                this.actual.onSubscribe(this);
                // Unbounded demand, since every item is buffered until completion anyway.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            this.collection.add(t);
        }

        @Override
        public void onError(Throwable th) {
            // Drops the partial collection so it is not kept after the error.
            this.collection = null;
            this.subscription = s47.CANCELLED;
            this.actual.onError(th);
        }

        @Override
        public void onComplete() {
            // Marked cancelled before emitting, so isDisposed is true once the result is
            // delivered.
            this.subscription = s47.CANCELLED;
            this.actual.onSuccess(this.collection);
        }

        @Override
        public void dispose() {
            this.subscription.cancel();
            this.subscription = s47.CANCELLED;
        }
    }
}
