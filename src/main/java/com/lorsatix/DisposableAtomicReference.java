package com.lorsatix;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

/**
 * Wrapper class that allows treating an atomic reference as a Disposable.
 *
 * @param <T> the value type
 */
/* package */ abstract class DisposableAtomicReference<T> extends AtomicReference<T> implements Disposable {

  /* package */ DisposableAtomicReference(T value) {
    super(ObjectHelper.requireNonNull(value, "value is null"));
  }

  /**
   * Disposes the reference by setting it to null.
   */
  @Override
  public final void dispose() {
    if (get() != null) {
      T value = getAndSet(null);
      if (value != null) {
        releaseValue(value);
      }
    }
  }

  @Override public final boolean isDisposed() {
    return get() == null;
  }

  /**
   * Called when a non-null reference is being disposed.
   * @param value the value, not null
   */
  protected abstract void releaseValue(T value);
}
