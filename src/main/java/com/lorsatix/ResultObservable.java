/*
 * Turns an Observable of Retrofit Responses into one of Results, so subscribers receive failures
 * as data rather than through onError. Subscribing wraps the subscriber in ResultObserver and
 * subscribes that to the wrapped source, which is held in the field named downstream. Each
 * Response becomes Result.success, and an upstream error becomes a single Result.error item
 * followed by onComplete.
 */
package com.lorsatix;

import retrofit2.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

final class ResultObservable<T> extends Observable<Result<T>> {
    private final Observable<Response<T>> downstream;

    ResultObservable(Observable<Response<T>> downstream) {
        this.downstream = downstream;
    }
    @Override protected void subscribeActual(Observer<? super Result<T>> observer) {
        downstream.subscribe(new ResultObserver<T>(observer));
    }

    private static class ResultObserver<R> implements Observer<Response<R>> {
        private final Observer<? super Result<R>> downstream;

        ResultObserver(Observer<? super Result<R>> downstream) {
            this.downstream = downstream;
        }

        @Override public void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override public void onNext(Response<R> response) {
            downstream.onNext(Result.success(response));
        }

        /**
         * If delivering the error item throws, that failure goes to onError instead and onComplete
         * is skipped. If onError also throws, fatal errors are rethrown and any others are
         * reported together to RxJavaPlugins.onError.
         */
        @Override public void onError(Throwable throwable) {
            try {
                downstream.onNext(Result.error(throwable));
            } catch (Throwable t) {
                try {
                    downstream.onError(t);
                } catch (Throwable t2) {
                    Exceptions.throwIfFatal(t2);
                    RxJavaPlugins.onError(new CompositeException(t, t2));
                }
                return;
            }
            downstream.onComplete();
        }

        @Override public void onComplete() {
            downstream.onComplete();
        }
    }
}
