/*
 * Delivers at most one value, or one error, to a single Observer, tracking its lifecycle as an int
 * state. With fusion, the value is handed over through poll. Without fusion, it is passed straight
 * to onNext.
 */
package com.lorsatix;

import io.reactivex.Observer;

import io.reactivex.plugins.RxJavaPlugins;

// State values: 2 = terminated, 4 = disposed, 8 = fused and empty,
// 16 = fused with a value ready, 32 = value consumed or cleared.
public class SingleItemEmitter<T> extends AbstractUnofferableCounter<T> {
    protected final Observer<? super T> downstream;
    protected T value;

    public SingleItemEmitter(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    public final void emit(T value) {
        // 54 is 2+4+16+32: terminated, disposed, value ready or consumed. In any of those states,
        // emit does nothing.
        int state = get();
        if ((state & 54) != 0) {
            return;
        }
        Observer<? super T> downstream = this.downstream;
        // In fused mode, onNext(null) only signals the consumer, which then pulls the stored value
        // with poll.
        if (state == 8) {
            this.value = value;
            lazySet(16);
            downstream.onNext(null);
        } else {
            lazySet(2);
            downstream.onNext(value);
        }
        // A dispose during onNext sets the state to 4, which skips onComplete.
        if (get() != 4) {
            downstream.onComplete();
        }
    }

    public final void fail(Throwable th) {
        // After termination, a late error is passed to RxJavaPlugins.onError instead of the
        // downstream.
        if ((get() & 54) != 0) {
            RxJavaPlugins.onError(th);
            return;
        }
        lazySet(2);
        this.downstream.onError(th);
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public void dispose() {
        set(4);
        this.value = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    /**
     * Returns the value once and then moves to state 32, so a second poll returns null.
     */
    @Override
    public final T poll() throws Exception {
        if (get() != 16) {
            return null;
        }
        T value = this.value;
        this.value = null;
        lazySet(32);
        return value;
    }

    @Override
    public final int requestFusion(int i) {
        // Only the async mode bit (2) is accepted. Any other request gets 0, which means no
        // fusion.
        if ((i & 2) == 0) {
            return 0;
        }
        lazySet(8);
        return 2;
    }
}
