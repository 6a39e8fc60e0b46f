package com.lorsatix;

import java.util.concurrent.Callable;

/**
 * Signals a Throwable returned by a callback function for each individual Observer.
 *
 * @param <T> the value type
 */
public final class ErrorSupplierObservable2<T> extends Observable2<T> {

  final Callable<? extends Throwable> throwableSupplier;

  public ErrorSupplierObservable2(Callable<? extends Throwable> errorSupplier) {
    this.throwableSupplier = errorSupplier;
  }

  @Override
  public void subscribeActual(ReactiveObserver<? super T> observer) {
    Throwable error;
    try {
      error = ObjectHelper.requireNonNull(throwableSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
    } catch (Throwable t) {
      error = t;
      ErrorReporter.report(error);
    }

    ErrorEmitter.error(error, observer);
  }
}
