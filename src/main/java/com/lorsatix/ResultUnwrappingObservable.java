/*
 * Turns a stream of Retrofit Response objects into a stream of their bodies. Successful responses
 * pass their body downstream; an unsuccessful one is wrapped in a RequestWrapper and sent as an
 * error. After that, the terminated flag drops completion and sends any later upstream error to
 * RxJavaPlugins instead of downstream.
 */
package com.lorsatix;

import retrofit2.Response;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.CompositeException;

final class ResultUnwrappingObservable<T> extends Observable<T> {
    private final Observable<Response<T>> source;

    ResultUnwrappingObservable(Observable<Response<T>> source) {
        this.source = source;
    }

    @Override // com.lorsatix.Observable
    protected void subscribeActual(Observer<? super T> reactiveObserver) {
        this.source.subscribe(new ResultUnwrapObserver<>(reactiveObserver));
    }

    private static class ResultUnwrapObserver<R> implements Observer<Response<R>> {
        private final Observer<? super R> downstream;
        /**
         * Set once an error response has been sent downstream as onError, so no second terminal
         * event reaches it.
         */
        private boolean terminated;

        ResultUnwrapObserver(Observer<? super R> reactiveObserver) {
            this.downstream = reactiveObserver;
        }

        @Override // com.lorsatix.Observer
        public void onSubscribe(Disposable disposable) {
            // Passes the upstream Disposable straight through, so disposing downstream disposes
            // the source.
            this.downstream.onSubscribe(disposable);
        }

        @Override // com.lorsatix.Observer
        public void onNext(Response<R> apiResponse3) {
            // isSuccessful is true for HTTP codes 200 through 299.
            if (apiResponse3.isSuccessful()) {
                this.downstream.onNext(apiResponse3.body());
                return;
            }
            this.terminated = true;
            RequestWrapper requestWrapper = new RequestWrapper(apiResponse3);
            try {
                // If downstream throws from onError, fatal errors are rethrown and others reach
                // RxJavaPlugins combined with the original error.
                this.downstream.onError(requestWrapper);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(new CompositeException(requestWrapper, th));
            }
        }

        @Override // com.lorsatix.Observer
        public void onError(Throwable th) {
            // After an error response the downstream is already terminated, so this error goes to
            // the global handler inside an AssertionError.
            if (!this.terminated) {
                this.downstream.onError(th);
                return;
            }
            AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            assertionError.initCause(th);
            RxJavaPlugins.onError(assertionError);
        }

        @Override // com.lorsatix.Observer
        public void onComplete() {
            // Completion after an error response is dropped.
            if (!this.terminated) {
                this.downstream.onComplete();
            }
        }
    }
}
