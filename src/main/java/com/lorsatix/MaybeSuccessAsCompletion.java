/*
 * Wraps a Maybe source so subscribers see completion instead of a value: a success is dropped and
 * signalled as onComplete, while completion and errors pass straight through. The inner observer
 * sits between the source and the downstream, hands itself down as the Disposable, and marks its
 * upstream field disposed on each terminal event.
 */
package com.lorsatix;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class MaybeSuccessAsCompletion<T> extends AbstractMaybeWithUpstream<T, T> {
    public MaybeSuccessAsCompletion(MaybeSource<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> resultObserver) {
        this.source.subscribe(new SuccessAsCompletionObserver<>(resultObserver));
    }

    // Reports a success value as a plain completion.
    static final class SuccessAsCompletionObserver<T> implements ResultObserver<T>, Disposable {
        final MaybeObserver<? super T> downstream;
        /**
         * Holds the source's Disposable until a terminal event or dispose replaces it with
         * DISPOSED.
         */
        Disposable upstream;

        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        SuccessAsCompletionObserver(MaybeObserver<? super T> resultObserver) {
            this.downstream = resultObserver;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // DisposableHelper.validate refuses a second onSubscribe, so only the first upstream
            // is kept and passed on.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Passing this rather than the upstream routes downstream dispose calls through
                // this observer.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The value is discarded; downstream sees the same onComplete as for an empty source.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(th);
        }

        @Override
        public void dispose() {
            // Disposes the source first, then marks the field so isDisposed keeps returning true.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
