package com.lorsatix;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Static access to <code>compareValues</code> and <code>naturalOrder</code>.
 */
public final class ComparableUtils {

  /**
   * Forwards to ComparisonsKt unchanged; null handling and ordering follow it.
   */
  public static int compareValues(Comparable a, Comparable b) {
    return ComparisonsKt.compareValues(a, b);
  }

  public static Comparator naturalOrder() {
    return ComparisonsKt.naturalOrder();
  }
}
