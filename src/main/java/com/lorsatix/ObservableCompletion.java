package com.lorsatix;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Subscribes to source only after the completable completes. If the completable fails, the error
 * goes straight downstream and source is never subscribed.
 */
public final class ObservableCompletion<T> extends MenuRequest<T> {

    final Subscribable2<T> source;

    final Subscribable completable;

    public ObservableCompletion(Subscribable2<T> source, Subscribable completable) {
        this.source = source;
        this.completable = completable;
    }

    @Override
    protected void subscribeActual(SingleResultObserver<? super T> s) {
        completable.subscribe(new CompletionObserver<T>(s, source));
    }

    /**
     * The AtomicReference holds the upstream disposable, so dispose and isDisposed act on it.
     */
    static final class CompletionObserver<T>
            extends AtomicReference<Disposable>
            implements CompletableObserver, Disposable {

        final SingleResultObserver<? super T> downstream;

        final Subscribable2<T> source;

        CompletionObserver(SingleResultObserver<? super T> actual, Subscribable2<T> source) {
            this.downstream = actual;
            this.source = source;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            // The new observer gets both this observer and downstream.
            source.subscribe(new ReplaceOnSubscribeObserver<T>(this, downstream));
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce forwards only the first subscription. Downstream receives this wrapper, not
            // d.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

    }
}
