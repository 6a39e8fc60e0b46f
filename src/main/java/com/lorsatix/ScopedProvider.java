/*
 * Wraps a Provider so that its delegate runs at most once and the result is reused on every later
 * get. Double-checked locking on a volatile field with a sentinel lets null be cached as a real
 * result. After the first value is stored, the delegate reference is cleared.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ScopedProvider<T> implements Provider<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> provider;
  // Holds UNINITIALIZED until the delegate has been invoked once.
  private volatile Object cachedValue = UNINITIALIZED;

  private ScopedProvider(Provider<T> delegate) {
    this.provider = delegate;
  }

  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    Preconditions.checkNotNull(delegate);
    // Wrapping an existing ScopedProvider again would only add a layer, so it is returned
    // unchanged.
    return (delegate instanceof ScopedProvider) ? delegate : new ScopedProvider<>(delegate);
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Object result = cachedValue;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Read again under the lock, because another thread may have stored the value while this
        // one waited.
        result = cachedValue;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // The lock is reentrant, so the delegate may call get on the same thread and store a
          // value first; checkRecursion accepts that earlier value only if it is the identical
          // object.
          cachedValue = checkRecursion(cachedValue, result);

          /* drop a reference to delegate. */
          provider = null;
        }
      }
    }
    return (T) result;
  }

  private static Object checkRecursion(Object oldValue, Object newValue) {
    if (oldValue != UNINITIALIZED && oldValue != newValue) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + oldValue
              + " & "
              + newValue
              + ". This is likely due to a "
              + "circular dependency.");
    }
    return newValue;
  }

  public static <P extends Provider<T>, T> Provider<T> create(P delegate) {
    return of(delegate);
  }
}
