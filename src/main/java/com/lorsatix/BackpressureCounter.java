/*
 * Abstract QueueSubscription whose own state is an AtomicLong counter; both offer overloads always
 * throw UnsupportedOperationException, so no value can be pushed in through it.
 */
package com.lorsatix;

import io.reactivex.internal.fuseable.QueueSubscription;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BackpressureCounter<T> extends AtomicLong implements QueueSubscription<T> {


  @Override
  public final boolean offer(T value) {
    throw new UnsupportedOperationException("Should not be called!");
  }

  @Override
  public final boolean offer(T v1, T v2) {
    throw new UnsupportedOperationException("Should not be called!");
  }
}
