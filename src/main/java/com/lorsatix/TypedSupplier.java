package com.lorsatix;

/**
 * Single method returning an Observable2 of T for each get call.
 */
public interface TypedSupplier<T> {
    Observable2<T> get();
}
