/*
 * Observable base whose toSafeStream wraps this source in a RefCountedFlowable and passes it
 * through the RxJava assembly hook; subclasses supply connect.
 */
package com.lorsatix;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class ReactiveWrapper<T> extends Observable<T> {

  public Observable<T> toSafeStream() {
    return RxJavaPlugins.onAssembly(new RefCountedFlowable<>(this));
  }

  public abstract void connect(ThrowingConsumer<? super Disposable> connection);
}
