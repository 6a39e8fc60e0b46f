package com.lorsatix;

/**
 * A Publisher produces items to be consumed by {@link ResultObserver}s.
 *
 * @param <T> the value type
 */
public interface Publisher<T> {

    /**
     * Subscribes the given {@link ResultObserver} to this {@link Publisher} instance.
     * @param s the {@link ResultObserver}
     */
    void subscribe(ResultObserver<? super T> s);
}
