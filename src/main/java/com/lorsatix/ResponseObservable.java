/*
 * Adapts a Retrofit Call to RxJava. Each subscription clones the call and enqueues it, and
 * CallCallback serves as both the Retrofit Callback and the subscriber's Disposable. Exceptions
 * thrown by the downstream observer go to onError or, once completion has begun, to RxJavaPlugins,
 * so no second terminal event is sent.
 */
package com.lorsatix;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.CompositeException;

/**
 * Emits one Response per subscription, then completes; disposing cancels the HTTP call.
 */
final class ResponseObservable<T> extends Observable<Response<T>> {

    private final Call<T> originalCall;

    ResponseObservable(Call<T> httpCall) {
        this.originalCall = httpCall;
    }

    @Override
    protected void subscribeActual(Observer<? super Response<T>> reactiveObserver) {
        // A Retrofit Call runs only once, so cloning lets the observable be subscribed repeatedly.
        Call<T> clone = this.originalCall.clone();
        CallCallback callCallback = new CallCallback(clone, reactiveObserver);
        // onSubscribe comes before enqueue so the observer can dispose, and so cancel the call,
        // before any callback arrives.
        reactiveObserver.onSubscribe(callCallback);
        clone.enqueue(callCallback);
    }

    private static final class CallCallback<T> implements Disposable, Callback<T> {
        private final Call<?> call;
        boolean done = false;
        private volatile boolean disposed;
        private final Observer<? super Response<T>> observer;

        CallCallback(Call<?> httpCall, Observer<? super Response<T>> reactiveObserver) {
            this.call = httpCall;
            this.observer = reactiveObserver;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public void onFailure(Call<T> httpCall, Throwable error) {
            // A cancelled call means the subscriber disposed, so the failure is dropped.
            if (!httpCall.isCanceled()) {
                try {
                    this.observer.onError(error);
                } catch (Throwable callbackError) {
                    Exceptions.throwIfFatal(callbackError);
                    // onError itself threw, so both errors go to the global handler together.
                    RxJavaPlugins.onError(new CompositeException(error, callbackError));
                }
            }
        }

        @Override
        public void onResponse(Call<T> httpCall, Response<T> response) {
            if (!this.disposed) {
                try {
                    this.observer.onNext(response);
                    // onNext may have disposed this callback; in that case onComplete is skipped.
                    if (!this.disposed) {
                        this.done = true;
                        this.observer.onComplete();
                    }
                } catch (Throwable error) {
                    // Example: if onNext succeeds and onComplete throws, done is true, so the
                    // error goes to RxJavaPlugins instead of a late onError.
                    if (this.done) {
                        RxJavaPlugins.onError(error);
                    } else if (!this.disposed) {
                        try {
                            this.observer.onError(error);
                        } catch (Throwable callbackError) {
                            Exceptions.throwIfFatal(callbackError);
                            RxJavaPlugins.onError(new CompositeException(error, callbackError));
                        }
                    }
                }
            }
        }
    }
}
