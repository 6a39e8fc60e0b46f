/*
 * Wraps an observable source so subscribers see only its completion or error, never its values.
 * Each subscription wraps the downstream observer in a DelegateObserver, which drops onNext,
 * forwards terminal events, and hands itself downstream as the Disposable so that disposal reaches
 * the upstream subscription.
 */
package com.lorsatix;

import io.reactivex.ObservableSource;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public final class ObservableDelegate<T> extends SourceWrapper<T, T> {

  public ObservableDelegate(ObservableSource<T> source) {
    super(source);
  }

  @Override
  public void subscribeActual(final Observer<? super T> t) {
    source.subscribe(new DelegateObserver<T>(t));
  }

  static final class DelegateObserver<T> implements Observer<T>, Disposable {

    final Observer<? super T> downstream;

    Disposable upstream;

    DelegateObserver(Observer<? super T> downstream) {
      this.downstream = downstream;
    }

    @Override
    public void dispose() {
      upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);
    }

    @Override
    public void onNext(T t) {
      // values are dropped; only completion and errors are forwarded
    }

    @Override
    public void onSubscribe(Disposable d) {
      // The upstream handle is stored before this observer is passed downstream, because dispose
      // and isDisposed read it.
      upstream = d;
      downstream.onSubscribe(this);
    }

  }
}
