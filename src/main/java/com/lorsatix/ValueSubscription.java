/*
 * Delivers at most one value to an EventObserver. An int state, reached through inherited get,
 * set, lazySet and compareAndSet, coordinates emit, request, cancel and the fused poll path. The
 * states are 0 idle, 1 value held before a request, 2 requested before a value, 3 emitted, 4
 * cancelled, 8 fused, 16 fused value ready and 32 fused value consumed. Emit and request may
 * arrive in either order; the second one to arrive calls onNext, then onComplete unless the
 * subscription was cancelled.
 */
package com.lorsatix;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public class ValueSubscription<T> extends AbstractSerialQueue<T> {

    protected final EventObserver<? super T> downstream;

    /**
     * Holds the value between emit and request (state 1) or until poll (state 16); cancel and
     * clear set it to null.
     */
    protected T value;

    public ValueSubscription(EventObserver<? super T> eventObserver) {
        this.downstream = eventObserver;
    }

    public final void emit(T t) {
        int i = get();
        while (true) {
            // In fused mode the value is stored and the state set to 16 before onNext, so poll can
            // take it.
            if (i == 8) {
                this.value = t;
                lazySet(16);
                EventObserver<? super T> eventObserver = this.downstream;
                eventObserver.onNext(t);
                if (get() != 4) {
                    eventObserver.onComplete();
                    return;
                }
                return;
            } else if ((i & ~2) != 0) {
                return;
            } else {
                if (i == 2) {
                    lazySet(3);
                    EventObserver<? super T> eventObserver = this.downstream;
                    eventObserver.onNext(t);
                    if (get() != 4) {
                        eventObserver.onComplete();
                        return;
                    }
                    return;
                }
                this.value = t;
                // A failed CAS means request or cancel changed the state meanwhile. The loop
                // rereads it: 2 leads to immediate delivery and 4 drops the value.
                if (!compareAndSet(0, 1)) {
                    i = get();
                    if (i == 4) {
                        this.value = null;
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public void cancel() {
        set(4);
        this.value = null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final T poll() {
        if (get() != 16) {
            return null;
        }
        lazySet(32);
        T t = this.value;
        this.value = null;
        return t;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            while (true) {
                int i = get();
                // (i & -2) == 0 holds only for states 0 and 1.
                if ((i & -2) == 0) {
                    if (i == 1) {
                        if (compareAndSet(1, 3)) {
                            T t = this.value;
                            if (t != null) {
                                this.value = null;
                                EventObserver<? super T> eventObserver = this.downstream;
                                eventObserver.onNext(t);
                                if (get() != 4) {
                                    eventObserver.onComplete();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (compareAndSet(0, 2)) {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final int requestFusion(int i) {
        // Only ASYNC fusion (bit 2) is accepted. Mode 1 returns 0, while mode 3 returns 2 and
        // switches to state 8.
        if ((i & 2) == 0) {
            return 0;
        }
        lazySet(8);
        return 2;
    }
}
