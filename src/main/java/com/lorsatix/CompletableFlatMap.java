/*
 * RxJava 2 Completable operator that subscribes to a source and re-delivers its terminal signal on
 * a Scheduler2. When the source completes or fails, the observer schedules itself with
 * scheduleDirect, and its run method then calls the downstream onComplete or onError on that
 * scheduler. The observer is its own Disposable, holding first the upstream and then the scheduled
 * task in one AtomicReference.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableFlatMap extends Completable {
  final CompletableSource source;
  final Scheduler2 scheduler;

  public CompletableFlatMap(CompletableSource subscribable, Scheduler2 scheduler) {
    this.source = subscribable;
    this.scheduler = scheduler;
  }

  @Override
  protected void subscribeActual(CompletableObserver completionObserver) {
    this.source.subscribe(new CompletableFlatMap.FlatMapObserver(completionObserver, this.scheduler));
  }

  static final class FlatMapObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable,
      Runnable {
    Throwable error;
    final CompletableObserver downstream;
    final Scheduler2 scheduler;

    FlatMapObserver(CompletableObserver completionObserver, Scheduler2 scheduler2) {
      this.downstream = completionObserver;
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
    public void onComplete() {
      // replace swaps in the scheduled task without disposing the finished upstream, so a later
      // dispose cancels a delivery still pending.
      DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable th) {
      // The error is stored before scheduling so run can see it; run clears it and reports it
      // instead of completion.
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
    public void run() {
      Throwable th = this.error;
      if (th != null) {
        this.error = null;
        this.downstream.onError(th);
        return;
      }
      this.downstream.onComplete();
    }
  }
}
