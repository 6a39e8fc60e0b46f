/*
 * Single operator that delivers the upstream result or error on the given scheduler.
 * ObserveOnObserver receives the signal, stores it and schedules itself as a Runnable; run then
 * passes the stored error or value downstream on the scheduler's thread. Its AtomicReference holds
 * the upstream Disposable first and the scheduled task afterwards, so dispose cancels whichever is
 * current.
 */
package com.lorsatix;

import io.reactivex.SingleSource;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleObserveOn<T> extends Single<T> {
  final SingleSource<T> source;
  final Scheduler2 scheduler;

  public SingleObserveOn(SingleSource<T> subscribable2, Scheduler2 scheduler2) {
    this.source = subscribable2;
    this.scheduler = scheduler2;
  }

  @Override
  protected void subscribeActual(SingleObserver<? super T> singleResultObserver) {
    this.source.subscribe(new ObserveOnObserver<>(singleResultObserver, this.scheduler));
  }

  static final class ObserveOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
    Throwable error;
    final SingleObserver<? super T> downstream;
    final Scheduler2 scheduler;
    T value;

    ObserveOnObserver(SingleObserver<? super T> singleResultObserver, Scheduler2 scheduler2) {
      this.downstream = singleResultObserver;
      this.scheduler = scheduler2;
    }

    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onError(Throwable th) {
      // The error is stored before scheduling so run finds it; replace swaps in the task without
      // disposing the finished upstream, and if already disposed it disposes the new task instead.
      this.error = th;
      DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      if (DisposableHelper.setOnce(this, disposable)) {
        this.downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T value) {
      this.value = value;
      DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
      Throwable th = this.error;
      // A non-null error decides the branch, so a value is sent only when no error was recorded.
      if (th != null) {
        this.downstream.onError(th);
      } else {
        this.downstream.onSuccess(this.value);
      }
    }
  }
}
