/*
 * Forwards an item only when its key, taken with keySelector, differs by comparer from the key of
 * the item received just before it. subscribeActual wraps each subscriber in an observer that
 * remembers the last key. In normal mode onNext filters, while in fused mode onNext only forwards
 * and the filtering happens in poll as the consumer drains the queue.
 */
package com.lorsatix;

import io.reactivex.internal.observers.BasicFuseableObserver;

import io.reactivex.ObservableSource;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Observer;

import io.reactivex.functions.Function;

public final class ObservableDistinctUntilChanged<T, K> extends SourceWrapper<T, T> {

    final Function<? super T, K> keySelector;

    final ThrowingBiPredicate<? super K, ? super K> comparer;

    public ObservableDistinctUntilChanged(ObservableSource<T> source, Function<? super T, K> keySelector, ThrowingBiPredicate<? super K, ? super K> comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new DistinctUntilChangedObserver<>(observer, keySelector, comparer));
    }

    static final class DistinctUntilChangedObserver<T, K> extends BasicFuseableObserver<T, T> {

        final Function<? super T, K> keySelector;

        final ThrowingBiPredicate<? super K, ? super K> comparer;

        /**
         * Holds the previous item's key even if that item was dropped; hasLastKey tells the first
         * item apart from a previous key that is null.
         */
        K lastKey;

        boolean hasLastKey;

        DistinctUntilChangedObserver(Observer<? super T> actual,
                Function<? super T, K> keySelector,
                ThrowingBiPredicate<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // in a fused mode the values are filtered in poll()
            if (sourceMode != 0) {
                downstream.onNext(t);
                return;
            }

            K key;

            try {
                key = keySelector.apply(t);

                // Because lastKey advances even when the item is dropped, each key is compared
                // with its direct predecessor: keys 1,1,2,2,1 emit the items keyed 1,2,1.
                if (hasLastKey) {
                    boolean equal = comparer.test(lastKey, key);
                    lastKey = key;
                    if (equal) {
                        return;
                    }
                } else {
                    hasLastKey = true;
                    lastKey = key;
                }
            } catch (Throwable ex) {
                // fail disposes upstream and signals the error downstream, so the stream ends and
                // this item is not forwarded.
                fail(ex);
                return;
            }

            downstream.onNext(t);
        }

        /**
         * Skips queued items whose key matches the previous one, so one call may consume several
         * items; null means the queue is empty for now, and selector or comparer exceptions reach
         * the caller of poll.
         */
        @Override
        public T poll() throws Exception {
            for (;;) {
                T v = qd.poll();
                if (v == null) {
                    return null;
                }

                K key = keySelector.apply(v);
                if (!hasLastKey) {
                    hasLastKey = true;
                    lastKey = key;
                    return v;
                }

                if (!comparer.test(lastKey, key)) {
                    lastKey = key;
                    return v;
                }

                lastKey = key;
            }

        }

        /**
         * Declines fusion when the caller sets the boundary flag, which keeps the selector and
         * comparer from running on the consumer's thread.
         */
        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }
    }
}
