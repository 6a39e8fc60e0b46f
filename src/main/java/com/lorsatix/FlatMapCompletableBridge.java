/*
 * subscribeActual wraps the downstream observer in a FlatMapCompletableSubscriber and subscribes
 * it to source. The subscriber's integer value counts active parties: one for the upstream plus
 * one per running inner source, and when it reaches 0 the downstream gets onComplete or the
 * collected error. Each inner source gets an InnerCompletableObserver held in a
 * CompositeDisposable, so dispose reaches them all. When concurrency is bounded, each inner that
 * finishes requests one more item. Errors collect in an AtomicThrowable, and without delayErrors
 * the first error cancels everything.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Subscribes to every {@link CompletableSource} the source emits, with at most
 * {@code maxConcurrency} of them running at once, and completes when the source
 * and all of them have completed.
 */
public final class FlatMapCompletableBridge extends io.reactivex.Completable {
	final FallbackSource<? extends CompletableSource> source;

	final int maxConcurrency;

	final boolean delayErrors;

	public FlatMapCompletableBridge(FallbackSource<? extends CompletableSource> source, int maxConcurrency, boolean delayErrors) {
		this.source = source;
		this.maxConcurrency = maxConcurrency;
		this.delayErrors = delayErrors;
	}

	@Override
	public void subscribeActual(CompletableObserver s) {
		FlatMapCompletableSubscriber parent = new FlatMapCompletableSubscriber(s, maxConcurrency, delayErrors);
		source.subscribe(parent);
	}

	static final class FlatMapCompletableSubscriber
	extends AtomicInteger
	implements TypedSubscriber<CompletableSource>, Disposable {
		Subscription upstream;

		final CompletableObserver downstream;

		final int maxConcurrency;

		final boolean delayErrors;

		final io.reactivex.disposables.CompositeDisposable set;

		final AtomicThrowable errors;

		FlatMapCompletableSubscriber(CompletableObserver actual, int maxConcurrency, boolean delayErrors) {
			this.downstream = actual;
			this.maxConcurrency = maxConcurrency;
			this.delayErrors = delayErrors;
			this.set = new io.reactivex.disposables.CompositeDisposable();
			this.errors = new AtomicThrowable();
			// The starting 1 stands for the upstream, so downstream can't complete until
			// upstream's onComplete. Example: two inners take the count 1→2→3, both finishing
			// brings it to 1, and upstream completing brings it to 0.
			this.lazySet(1);
		}

		void innerComplete(InnerCompletableObserver inner) {
			set.remove(inner);
			if (decrementAndGet() == 0) {
				Throwable ex = errors.get();
				if (ex != null) {
					downstream.onError(ex);
				} else {
					downstream.onComplete();
				}
			} else if (maxConcurrency != Integer.MAX_VALUE) {
				upstream.request(1);
			}
		}

		void innerError(InnerCompletableObserver inner, Throwable e) {
			set.remove(inner);
			if (!delayErrors) {
				upstream.cancel();
				set.dispose();
				if (errors.addError(e)) {
					// Only the caller that sees a positive count signals downstream. Later
					// decrements go below 0 and never hit 0 again, so no second terminal signal is
					// sent.
					if (getAndSet(0) > 0) {
						downstream.onError(errors.terminate());
					}
				} else {
					RxJavaPlugins.onError(e);
				}
			} else if (errors.addError(e)) {
				if (decrementAndGet() == 0) {
					downstream.onError(errors.terminate());
				} else if (maxConcurrency != Integer.MAX_VALUE) {
					upstream.request(1);
				}
			} else {
				RxJavaPlugins.onError(e);
			}
		}

		@Override
		public void onNext(CompletableSource cs) {
			// Counting before subscribing keeps an inner that completes synchronously from
			// dropping the count to 0 early. Adding it to the set first lets dispose reach it.
			getAndIncrement();
			InnerCompletableObserver inner = new InnerCompletableObserver();
			set.add(inner);
			cs.subscribe(inner);
		}

		@Override
		public void dispose() {
			upstream.cancel();
			set.dispose();
		}

		@Override
		public boolean isDisposed() {
			return set.isDisposed();
		}

		@Override
		public void onComplete() {
			if (decrementAndGet() == 0) {
				if (errors.get() != null) {
					downstream.onError(errors.terminate());
				} else {
					downstream.onComplete();
				}
			}
		}

		@Override
		public void onError(Throwable e) {
			if (!delayErrors) {
				set.dispose();
				if (errors.addError(e)) {
					if (getAndSet(0) > 0) {
						downstream.onError(errors.terminate());
					}
				} else {
					RxJavaPlugins.onError(e);
				}
			} else if (errors.addError(e)) {
				// Here the upstream error takes the place of upstream's onComplete, releasing its
				// share of the count.
				if (decrementAndGet() == 0) {
					downstream.onError(errors.terminate());
				}
			} else {
				RxJavaPlugins.onError(e);
			}
		}

		@Override
		public void onSubscribe(Subscription s) {
			if (SubscriptionHelper.validate(this.upstream, s)) {
				this.upstream = s;
				// Downstream gets the disposable before any request, so it can dispose before the
				// first item arrives.
				downstream.onSubscribe(this);
				int maxConcurrency = this.maxConcurrency;
				if (maxConcurrency == Integer.MAX_VALUE) {
					s.request(Long.MAX_VALUE);
				} else {
					// Example: a maxConcurrency of 2 asks for two sources, so at most two inners
					// run at once.
					s.request(maxConcurrency);
				}
			}
		}

		final class InnerCompletableObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
			@Override
			public void dispose() {
				DisposableHelper.dispose(this);
			}

			@Override
			public boolean isDisposed() {
				return DisposableHelper.isDisposed(get());
			}

			@Override
			public void onComplete() {
				innerComplete(this);
			}

			@Override
			public void onError(Throwable e) {
				innerError(this, e);
			}

			@Override
			public void onSubscribe(Disposable d) {
				// Stores the inner disposable once, so set.dispose can cancel this inner.
				DisposableHelper.setOnce(this, d);
			}
		}
	}
}
