/*
 * Wraps a Provider so the delegate runs once and its result is cached and returned by every later
 * get. Volatile fields and a lock coordinate threads. create returns an existing wrapper unchanged
 * rather than wrapping it again.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LazyScopedProvider<T> implements Provider<T> {
    /**
     * Sentinel that no provided value can equal, so a null result is cached like any other value.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> delegate;
    private volatile Object instance = UNINITIALIZED;

    private LazyScopedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> create(P delegate) {
        Preconditions.checkNotNull(delegate);
        if (delegate instanceof LazyScopedProvider) {
            return delegate;
        } else {
            return new LazyScopedProvider<T>(delegate);
        }
    }

    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        // The instance is already set here only if the delegate called back into this provider.
        // That is allowed when the same object comes back. Two different objects, A then B, throw.
        boolean isReentrant = currentInstance != UNINITIALIZED;
        if (isReentrant && currentInstance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + currentInstance
                            + " & "
                            + newInstance
                            + ". This is likely due to a circular dependency."
            );
        }
        return newInstance;
    }

    @Override
    public T get() {
        Object result = instance;
        // Double-checked locking so the delegate is asked at most once.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have filled the cache
                // while this one waited.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // Once cached, instance is never the sentinel again, so the delegate is
                    // dropped next; it is not needed any more.
                    instance = reentrantCheck(instance, result);
                    /* Null out field. */
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
