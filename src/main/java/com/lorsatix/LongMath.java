/*
 * Lock-free helpers for a request counter held in an AtomicLong, where Long.MAX_VALUE means
 * unbounded. Additions saturate there instead of wrapping. Each update retries compareAndSet until
 * no other thread changed the value in between.
 */
package com.lorsatix;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.plugins.RxJavaPlugins;

public final class LongMath {

    /**
     * Returns the value before the add: r = 5, n = 3 stores 8 and returns 5.
     */
    public static long getAndAddCapped(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = addCapped(r, n);
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    public static long addCappedSigned(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            long u = addCapped(r, n);
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /**
     * An overflowing sum of non-negative values wraps negative, e.g. Long.MAX_VALUE + 1, and is
     * clamped to Long.MAX_VALUE.
     */
    public static long addCapped(long a, long b) {
        long u = a + b;
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }

    /**
     * Going below zero reports an IllegalStateException to RxJavaPlugins and stores 0. The new
     * value is returned.
     */
    public static long produced(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long update = current - n;
            if (update < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + update));
                update = 0;
            }
            if (requested.compareAndSet(current, update)) {
                return update;
            }
        }
    }
}
