package com.lorsatix;

public final class SourceObservable2<T> extends ObservableStream<T> {
   final ChainedCompletable<T> source;

   public SourceObservable2(ChainedCompletable<T> source) {
      this.source = source;
   }

   @Override
   protected void subscribeActual(ReactiveObserver<? super T> observer) {
      this.source.subscribe(observer);
   }
}
