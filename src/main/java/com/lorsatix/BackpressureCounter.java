package com.lorsatix;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BackpressureCounter<T> extends AtomicLong implements ResultCallback9<T> {


  /**
   * Always throws UnsupportedOperationException; offer is final.
   */
  @Override
  public final boolean offer(T value) {
    throw new UnsupportedOperationException("Should not be called!");
  }
}
