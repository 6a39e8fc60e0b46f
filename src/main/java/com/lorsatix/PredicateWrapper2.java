package com.lorsatix;

import android.content.ClipData;

import androidx.core.util.Predicate;

/**
 * A {@link Predicate} implementation which directly delegates to an instance of {@link
 * java.util.function.Predicate}
 */
public final class PredicateWrapper2 implements Predicate<ClipData.Item> {
  /**
   * Public and final, so the wrapped predicate can be read but not replaced.
   */
  public final java.util.function.Predicate<ClipData.Item> predicate;

  /**
   * Constructs an instance of {@link PredicateWrapper2} with the provided delegate.
   *
   * @param predicate The delegate to use
   */
  public PredicateWrapper2(java.util.function.Predicate<ClipData.Item> predicate) {
    this.predicate = predicate;
  }

  @Override
  public final boolean test(ClipData.Item t) {
    // Delegates unchanged; a null delegate given to the constructor makes this throw
    // NullPointerException.
    return predicate.test(t);
  }
}
