/*
 * Emits one value to one subscriber, keeping state in the AtomicInteger: 0 not yet emitted, 1
 * emitted or cleared, 2 cancelled. request moves 0 to 1 by compareAndSet, so the value goes out at
 * most once, and completes only if no cancel came during onNext. In fused mode poll hands out the
 * value once and then returns null.
 */
package com.lorsatix;

import org.reactivestreams.Subscriber;

import io.reactivex.internal.fuseable.QueueSubscription;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class ScalarSubscription<T> extends AtomicInteger implements QueueSubscription<T> {

	final T value;
	final Subscriber<? super T> subscriber;

	public ScalarSubscription(Subscriber<? super T> subscriber, T value) {
		this.subscriber = subscriber;
		this.value = value;
	}


	@Override
	public void cancel() {
		lazySet(2);
	}


	@Override
	public void clear() {
		lazySet(1);
	}

	@Override
	public boolean isEmpty() {
		return get() != 0;
	}

	@Override
	public boolean offer(T value) {
		throw new UnsupportedOperationException("Should not be called!");
	}

	@Override
	public boolean offer(T v1, T v2) {
		throw new UnsupportedOperationException("Should not be called!");
	}


	@Override
	public T poll() {
		if (get() == 0) {
			lazySet(1);
			return value;
		}
		return null;
	}


	@Override
	public void request(long n) {
		if (SubscriptionHelper.validate(n)) {
			if (compareAndSet(0, 1)) {
				Subscriber<? super T> s = subscriber;
				s.onNext(value);
				if (get() != 2) {
					s.onComplete();
				}
			}
		}
	}

	@Override
	public int requestFusion(int requestedMode) {
		// Grants only the synchronous fusion bit (1) of the requested mode; e.g. a request of 3
		// yields 1, and 2 yields 0.
		return requestedMode & 1;
	}
}
