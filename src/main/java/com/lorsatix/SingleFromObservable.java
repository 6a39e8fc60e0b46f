package com.lorsatix;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposable;

/**
 * Turns completion of the source into one value: from supplier if one is set, otherwise the
 * default item.
 */
public final class SingleFromObservable<T> extends Single<T> {

    final CompletableSource source;
    final T defaultValue;
    final Callable<? extends T> supplier;

    public SingleFromObservable(CompletableSource source, Callable<? extends T> supplier, T defaultItem) {
        this.source = source;
        this.defaultValue = defaultItem;
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscriber gets its own SourceObserver subscribed to the source.
        source.subscribe(new SourceObserver(observer));
    }

    final class SourceObserver implements CompletableObserver {

        private final SingleObserver<? super T> downstream;

        SourceObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            T v;
            // When a supplier is given it takes precedence and defaultValue is ignored.
            if (supplier != null) {
                try {
                    v = supplier.call();
                } catch (Throwable ex) {
                    // Throwables not rethrown by throwIfFatal reach downstream as onError, and
                    // nothing further is emitted.
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }
            } else {
                v = defaultValue;
            }

            // A null from the supplier or the default becomes a NullPointerException instead of
            // onSuccess.
            if (v == null) {
                downstream.onError(new NullPointerException("The value supplied is null"));
            } else {
                downstream.onSuccess(v);
            }
        }
    }
}
