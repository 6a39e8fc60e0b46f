/*
 * Static helpers that hand out RxJava Disposable objects.
 */
package com.lorsatix;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.disposables.Disposable;

public final class Disposables {
   /**
    * Returns the shared instance that already reports itself as disposed.
    */
   public static Disposable disposed() {
      return EmptyDisposable.INSTANCE;
   }

   /**
    * A new disposable that wraps a no-op runnable, so it starts out not disposed.
    */
   public static Disposable empty() {
      return fromRunnable(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE);
   }

   public static Disposable fromAction(ThrowingRunnable action) {
      // A null action fails here with the given message instead of later, when the disposable is
      // used.
      ObjectHelper.requireNonNull(action, "run is null");
      return new CLInstallmentsLandingComponent(action);
   }

   public static Disposable fromRunnable(Runnable run) {
      ObjectHelper.requireNonNull(run, "run is null");
      return new RunnableDisposable(run);
   }
}
