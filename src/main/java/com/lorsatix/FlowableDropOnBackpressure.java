/*
 * Operator that drops upstream items whenever the downstream has no outstanding demand. Upstream
 * is asked for everything at subscription; DropSubscriber counts downstream requests in its own
 * AtomicLong value, and each item either goes downstream, using one unit of demand, or goes to the
 * drop consumer. Here that consumer is this operator's own empty accept, so dropped items simply
 * vanish.
 */
package com.lorsatix;

import io.reactivex.internal.util.BackpressureHelper;

import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;

public final class FlowableDropOnBackpressure<T> extends SourceOperator<T, T> implements ThrowingConsumer<T> {
  final ThrowingConsumer<? super T> onDropConsumer = this;

  public FlowableDropOnBackpressure(Flowable<T> source) {
    super(source);
  }

  @Override
  public void accept(T t) {
  }

  @Override
  protected void subscribeActual(Subscriber<? super T> eventObserver) {
    source.subscribe(new DropSubscriber<>(eventObserver, this.onDropConsumer));
  }

  final static class DropSubscriber<T> extends AtomicLong implements TypedSubscriber<T>, Subscription {
    Subscription upstream;
    boolean done;
    final Subscriber<? super T> downstream;
    final ThrowingConsumer<? super T> onDrop;

    DropSubscriber(Subscriber<? super T> eventObserver, ThrowingConsumer<? super T> consumer) {
      this.downstream = eventObserver;
      this.onDrop = consumer;
    }

    @Override
    public void cancel() {
      this.upstream.cancel();
    }

    @Override
    public void onComplete() {
      if (!this.done) {
        this.done = true;
        this.downstream.onComplete();
      }
    }

    @Override
    public void onError(Throwable th) {
      if (this.done) {
        RxJavaPlugins.onError(th);
        return;
      }
      this.done = true;
      this.downstream.onError(th);
    }

    @Override
    public void onNext(T t) {
      if (!this.done) {
        // Example: after request(2), three items arrive; the first two are delivered as the count
        // falls 2, 1, 0, and the third is dropped. An unbounded request stays at Long.MAX_VALUE
        // because produced leaves that value unchanged.
        if (get() != 0) {
          this.downstream.onNext(t);
          BackpressureHelper.produced(this, 1);
          return;
        }
        try {
          this.onDrop.accept(t);
        } catch (Throwable th) {
          // Fatal errors are rethrown; any other failure from the drop consumer cancels upstream
          // and ends the stream with that error.
          Exceptions.throwIfFatal(th);
          cancel();
          onError(th);
        }
      }
    }

    @Override
    public void onSubscribe(Subscription subscription2) {
      if (SubscriptionHelper.validate(this.upstream, subscription2)) {
        this.upstream = subscription2;
        this.downstream.onSubscribe(this);
        // Requesting without limit from upstream is what lets items arrive without demand, so they
        // are dropped rather than buffered.
        subscription2.request(Long.MAX_VALUE);
      }
    }

    @Override
    public void request(long j) {
      if (SubscriptionHelper.validate(j)) {
        // Non-positive amounts are rejected by validate; add caps the running total at
        // Long.MAX_VALUE rather than overflowing.
        BackpressureHelper.add(this, j);
      }
    }
  }
}
