/*
 * Flowable operator built around a handler Publisher. The handler receives a signaller processor
 * and returns a Publisher, which is subscribed by a Receiver wrapping the source.
 * RetryWhenSubscriber links the downstream subscriber, the signaller and that Receiver, passes
 * errors to emitError, and on completion cancels its subscription before completing downstream.
 */
package com.lorsatix;

import org.reactivestreams.Publisher;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

import org.reactivestreams.Subscription;

/**
 * @param <T> the source and result value type
 */
public final class RetryWhenOperator<T> extends SourceOperator<T, T> {
    final HandlerFunction<? super Flowable<Throwable>, ? extends Publisher<?>> handler;

    public RetryWhenOperator(
            Flowable<T> source,
            HandlerFunction<? super Flowable<Throwable>, ? extends Publisher<?>> handler) {
        super(source);
        this.handler = handler;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {

        // RetryWhenSubscriber emits to this SerialSubscriber, which wraps s.
        SerialSubscriber serial = new SerialSubscriber<>(s);
        // The signaller is both the handler's input and the processor given to
        // RetryWhenSubscriber.
        ReactiveBase signaller = ReactiveFactory.createProcessor(8).serialized();

        Publisher publisher;

        // A handler that throws or returns null ends things at once: the error reaches s through
        // EmptySubscription.error and the source is never subscribed. throwIfFatal rethrows fatal
        // errors instead.
        try {
            publisher = (Publisher) ObjectHelper.requireNonNull(((HandlerFunction) handler).apply(signaller), "handler returned a null Publisher");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptySubscription.error(ex, s);
            return;
        }

        HandlerSupport.Receiver parent = new HandlerSupport.Receiver<>(source);
        RetryWhenSubscriber retrySubscriber = new RetryWhenSubscriber<>(serial, signaller, parent);
        // Linked before s.onSubscribe and publisher.subscribe, so the link exists before either
        // can call back.
        parent.subscription = retrySubscriber;

        s.onSubscribe(retrySubscriber);

        publisher.subscribe(parent);

        // onNext(0) gives the Receiver its first signal directly, without waiting for the
        // Publisher.
        parent.onNext(0);
    }

    static final class RetryWhenSubscriber<T> extends HandlerSupport.ReceiverBase<T, Throwable> {

        RetryWhenSubscriber(Subscriber<? super T> actual, ReactiveBase<Throwable> processor,
                            Subscription receiver) {
            super(actual, processor, receiver);
        }

        @Override
        public void onError(Throwable t) {
            emitError(t);
        }

        @Override
        public void onComplete() {
            // The subscription is cancelled before downstream completes.
            subscription.cancel();
            subscriber.onComplete();
        }
    }
}
