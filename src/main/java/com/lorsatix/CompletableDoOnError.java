/*
 * Wraps a Completable source so that a consumer runs when the source terminates, before the
 * subscriber hears of it: the consumer gets the error on failure and null on completion. The
 * source is subscribed only when this Completable is, and each subscription gets its own
 * DoOnErrorObserver around the real subscriber. The Disposable passes straight through, so only
 * the terminal events are intercepted.
 */
package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

public final class CompletableDoOnError extends io.reactivex.Completable {
    public CompletableDoOnError(CompletableSource completableSource, ThrowingConsumer<? super Throwable> onError) {
        this.source = completableSource;
        this.onErrorConsumer = onError;
    }

    @Override
    protected void subscribeActual(final CompletableObserver observer) {
        this.source.subscribe(new DoOnErrorObserver(observer));
    }
    
    final class DoOnErrorObserver implements CompletableObserver {
        private final CompletableObserver downstream;
        
        DoOnErrorObserver(CompletableObserver downstream){
            this.downstream = downstream;
        }
        
        @Override
        public void onSubscribe(Disposable disposable){
            downstream.onSubscribe(disposable);
        }
        
        @Override
        public void onError(Throwable throwable){
            try {
                CompletableDoOnError.this.onErrorConsumer.accept(throwable);
            } catch(Throwable innerException) {
                Exceptions.throwIfFatal(innerException);
                // Example: the source fails with E1 and the consumer throws E2; downstream
                // receives one CompositeException holding E1 and E2, so neither is lost.
                throwable = new CompositeException(throwable, innerException);
            }
            downstream.onError(throwable);
        }
        
        @Override
        public void onComplete() {
            try{
                CompletableDoOnError.this.onErrorConsumer.accept(null);
            } catch(Throwable innerException) {
                Exceptions.throwIfFatal(innerException);
                downstream.onError(innerException);
                // Returning here prevents a second terminal signal after the error.
                return;
            }
            downstream.onComplete();
        }
    }

    final ThrowingConsumer<? super Throwable> onErrorConsumer;
    final CompletableSource source;
}
