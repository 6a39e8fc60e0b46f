/*
 * Redeclares SimpleQueue's poll without a checked exception, returning T directly.
 */
package com.lorsatix;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface TypedQueue<T> extends SimpleQueue<T> {

    @Override
    T poll();
}
