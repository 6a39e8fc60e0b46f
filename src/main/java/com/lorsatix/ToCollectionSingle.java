/*
 * Collects every item of a Flowable into a collection and emits it once as a Single. Each
 * subscription asks the supplier for a fresh collection and subscribes a CollectorSubscriber. That
 * subscriber requests items without bound, adds each one, and delivers the collection on
 * completion or the error instead. fuseToFlowable offers the same work as a Flowable operator
 * built from the same source and supplier.
 */
package com.lorsatix;

import java.util.Collection;
import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

public final class ToCollectionSingle<T, U extends Collection<? super T>> extends io.reactivex.Single<U> implements io.reactivex.internal.fuseable.FuseToFlowable<U> {
    /**
     * Called once per subscriber, so subscribers never share a collection.
     */
    final Callable<U> collectionSupplier;
    final Flowable<T> source;

    public ToCollectionSingle(Flowable<T> flowable) {
        // Defaults to ArrayListSupplier, which gives each subscription a new ArrayList.
        this(flowable, (Callable<U>) io.reactivex.internal.util.ArrayListSupplier.asCallable());
    }

    @Override
    protected void subscribeActual(io.reactivex.SingleObserver<? super U> singleObserver) {
        Collection collection;
        try {
            // A supplier that throws or returns null ends the subscription here. Fatal errors are
            // rethrown, any other error reaches the observer through EmptyDisposable.error, and
            // the source is never subscribed.
            collection = io.reactivex.internal.functions.ObjectHelper.requireNonNull(this.collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e);
            io.reactivex.internal.disposables.EmptyDisposable.error(e, singleObserver);
            return;
        }
        this.source.subscribe(new CollectorSubscriber(singleObserver, collection));
    }

    @Override
    public Flowable<U> fuseToFlowable() {
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.flowable.FlowableToList<>(this.source, this.collectionSupplier));
    }

    public ToCollectionSingle(Flowable<T> flowable, Callable<U> callable) {
        this.source = flowable;
        this.collectionSupplier = callable;
    }

    static final class CollectorSubscriber<T, U extends Collection<? super T>> implements io.reactivex.FlowableSubscriber<T>, Disposable {
        final io.reactivex.SingleObserver<? super U> actual;
        /**
         * Not final, so onError can clear it and drop the partial collection.
         */
        U collection;
        /**
         * Holds the upstream subscription, or CANCELLED once the stream has terminated or been
         * disposed. isDisposed compares against that marker.
         */
        org.reactivestreams.Subscription subscription;

        @Override
        public boolean isDisposed() {
            return this.subscription == io.reactivex.internal.subscriptions.SubscriptionHelper.CANCELLED;
        }

        CollectorSubscriber(io.reactivex.SingleObserver<? super U> singleObserver, U collection) {
            this.actual = singleObserver;
            this.collection = collection;
        }

        @Override
        public void onSubscribe(org.reactivestreams.Subscription subscription) {
            // validate rejects a second subscription when one is already set, so the observer gets
            // onSubscribe only once.
            if (io.reactivex.internal.subscriptions.SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                this.actual.onSubscribe(this);
                // The observer is told first so it can dispose before any item arrives.
                // Long.MAX_VALUE asks for all items without bound.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // Every item is added, so the collection grows until completion.
            this.collection.add(t);
        }

        @Override
        public void onError(Throwable th) {
            // Drops the partial collection before passing the error on, so it is never emitted.
            this.collection = null;
            this.subscription = io.reactivex.internal.subscriptions.SubscriptionHelper.CANCELLED;
            this.actual.onError(th);
        }

        @Override
        public void onComplete() {
            this.subscription = io.reactivex.internal.subscriptions.SubscriptionHelper.CANCELLED;
            // Emits the filled collection once. An empty source yields the empty collection from
            // the supplier.
            this.actual.onSuccess(this.collection);
        }

        @Override
        public void dispose() {
            // Cancels upstream, then stores CANCELLED so that isDisposed returns true.
            this.subscription.cancel();
            this.subscription = io.reactivex.internal.subscriptions.SubscriptionHelper.CANCELLED;
        }
    }
}
