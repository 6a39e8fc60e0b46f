/*
 * An Observable that fetches a fresh Throwable from its supplier on every subscribe and ends that
 * observer with it at once, without emitting any items.
 */
package com.lorsatix;

import io.reactivex.Observer;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observable;

import java.util.concurrent.Callable;

/**
 * Signals a Throwable returned by a callback function for each individual Observer.
 *
 * @param <T> the value type
 */
public final class ErrorSupplierObservable2<T> extends Observable<T> {

  final Callable<? extends Throwable> throwableSupplier;

  public ErrorSupplierObservable2(Callable<? extends Throwable> errorSupplier) {
    this.throwableSupplier = errorSupplier;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    Throwable error;
    try {
      // Whatever is thrown here, by the supplier or by the null check on its result, becomes the
      // signalled error, except that throwIfFatal rethrows fatal JVM errors instead.
      error = ObjectHelper.requireNonNull(throwableSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
    } catch (Throwable t) {
      error = t;
      Exceptions.throwIfFatal(error);
    }

    // EmptyDisposable.error calls onSubscribe with an empty disposable and then onError, so the
    // observer never receives onNext or onComplete.
    EmptyDisposable.error(error, observer);
  }
}
