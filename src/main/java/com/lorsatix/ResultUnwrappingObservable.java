package com.lorsatix;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.CompositeException;

final class ResultUnwrappingObservable<T> extends Observable2<T> {
    private final Observable2<ApiResponse3<T>> source;

    ResultUnwrappingObservable(Observable2<ApiResponse3<T>> source) {
        this.source = source;
    }

    @Override // com.lorsatix.Observable2
    protected void subscribeActual(ReactiveObserver<? super T> reactiveObserver) {
        this.source.subscribe(new ResultUnwrapObserver<>(reactiveObserver));
    }

    private static class ResultUnwrapObserver<R> implements ReactiveObserver<ApiResponse3<R>> {
        private final ReactiveObserver<? super R> downstream;
        private boolean terminated;

        ResultUnwrapObserver(ReactiveObserver<? super R> reactiveObserver) {
            this.downstream = reactiveObserver;
        }

        @Override // com.lorsatix.ReactiveObserver
        public void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override // com.lorsatix.ReactiveObserver
        public void onNext(ApiResponse3<R> apiResponse3) {
            if (apiResponse3.isSuccessful()) {
                this.downstream.onNext(apiResponse3.body());
                return;
            }
            this.terminated = true;
            RequestWrapper requestWrapper = new RequestWrapper(apiResponse3);
            try {
                this.downstream.onError(requestWrapper);
            } catch (Throwable th) {
                ErrorReporter.throwIfFatal(th);
                RxJavaPlugins.onError(new CompositeException(requestWrapper, th));
            }
        }

        @Override // com.lorsatix.ReactiveObserver
        public void onError(Throwable th) {
            if (!this.terminated) {
                this.downstream.onError(th);
                return;
            }
            AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            assertionError.initCause(th);
            RxJavaPlugins.onError(assertionError);
        }

        @Override // com.lorsatix.ReactiveObserver
        public void onComplete() {
            if (!this.terminated) {
                this.downstream.onComplete();
            }
        }
    }
}
