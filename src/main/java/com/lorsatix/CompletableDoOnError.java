package com.lorsatix;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

/**
 * Passes source signals through unchanged, except that errors, and also completion, go to the
 * consumer first.
 */
public final class CompletableDoOnError extends io.reactivex.a {
    public CompletableDoOnError(Subscribable completableSource, ThrowingConsumer<? super Throwable> onError) {
        this.source = completableSource;
        this.onErrorConsumer = onError;
    }

    @Override
    protected void subscribeActual(final CompletionObserver observer) {
        this.source.subscribe(new DoOnErrorObserver(observer));
    }
    
    final class DoOnErrorObserver implements CompletionObserver {
        private final CompletionObserver downstream;
        
        DoOnErrorObserver(CompletionObserver downstream){
            this.downstream = downstream;
        }
        
        @Override
        public void onSubscribe(Disposable disposable){
            downstream.onSubscribe(disposable);
        }
        
        /**
         * A failing consumer is reported, then joined with the original error, so downstream still
         * gets exactly one error.
         */
        @Override
        public void onError(Throwable throwable){
            try {
                CompletableDoOnError.this.onErrorConsumer.accept(throwable);
            } catch(Throwable innerException) {
                ErrorReporter.report(innerException);
                throwable = new CompositeException(throwable, innerException);
            }
            downstream.onError(throwable);
        }
        
        /**
         * The consumer receives null here. If it throws, downstream gets that error instead of
         * completion.
         */
        @Override
        public void onComplete() {
            try{
                CompletableDoOnError.this.onErrorConsumer.accept(null);
            } catch(Throwable innerException) {
                ErrorReporter.report(innerException);
                downstream.onError(innerException);
                return;
            }
            downstream.onComplete();
        }
    }

    final ThrowingConsumer<? super Throwable> onErrorConsumer;
    final Subscribable source;
}
