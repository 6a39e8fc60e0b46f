/*
 * Generic supplier whose get() returns an RxJava Observable of values.
 */
package com.lorsatix;

import io.reactivex.Observable;

public interface TypedSupplier<T> {
    Observable<T> get();
}
