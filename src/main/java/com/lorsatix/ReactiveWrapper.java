package com.lorsatix;

public abstract class ReactiveWrapper<T> extends Observable2<T> {

  /**
   * Each call wraps this source in a new RefCountedFlowable before handing it to StreamHooks.
   */
  public Observable2<T> toSafeStream() {
    return StreamHooks.wrap(new RefCountedFlowable<>(this));
  }

  public abstract void connect(ThrowingConsumer<? super Disposable2> connection);
}
