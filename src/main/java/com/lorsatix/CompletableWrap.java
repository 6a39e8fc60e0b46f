/*
 * RxJava 2 Completable that passes a source's completion or error to a downstream observer while
 * letting that downstream be dropped. The observer clears its downstream reference on dispose or
 * on the first terminal signal, so later signals go nowhere and the downstream is no longer
 * referenced.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableWrap extends Completable {
  final CompletableSource downstream;

  public CompletableWrap(CompletableSource subscribable) {
    this.downstream = subscribable;
  }

  @Override
  protected void subscribeActual(CompletableObserver completionObserver) {
    this.downstream.subscribe(new CompletableWrap.ForwardingObserver(completionObserver));
  }

  static final class ForwardingObserver implements CompletableObserver, Disposable {
    CompletableObserver downstream;
    Disposable upstream;

    ForwardingObserver(CompletableObserver completionObserver) {
      this.downstream = completionObserver;
    }

    @Override
    public void dispose() {
      // Downstream is cleared before the upstream is disposed, so a terminal event arriving
      // afterwards is swallowed.
      this.downstream = null;
      this.upstream.dispose();
      this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
      return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
      // Marking upstream DISPOSED first makes isDisposed report true once the source has
      // terminated.
      this.upstream = DisposableHelper.DISPOSED;
      CompletableObserver completionObserver = this.downstream;
      if (completionObserver != null) {
        this.downstream = null;
        completionObserver.onComplete();
      }
    }

    @Override
    public void onError(Throwable th) {
      this.upstream = DisposableHelper.DISPOSED;
      CompletableObserver completionObserver = this.downstream;
      if (completionObserver != null) {
        this.downstream = null;
        completionObserver.onError(th);
      }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      // validate refuses a second subscription and disposes the extra disposable, leaving the
      // first upstream in place.
      if (DisposableHelper.validate(this.upstream, disposable)) {
        this.upstream = disposable;
        this.downstream.onSubscribe(this);
      }
    }
  }
}
