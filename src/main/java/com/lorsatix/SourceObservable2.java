/*
 * Observable that wraps an ObservableSource and forwards each subscriber straight to it, adding no
 * operators or state.
 */
package com.lorsatix;

import io.reactivex.ObservableSource;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class SourceObservable2<T> extends Observable<T> {
   final ObservableSource<T> source;

   public SourceObservable2(ObservableSource<T> source) {
      this.source = source;
   }

   @Override
   protected void subscribeActual(Observer<? super T> observer) {
      this.source.subscribe(observer);
   }
}
