package com.lorsatix;

import java.util.Comparator;

/**
 * Static access to <code>compareValues</code> and <code>naturalOrder</code>.
 */
public final class ComparableUtils extends ComparableUtilsBase {

  /**
   * Forwards to ComparisonKt unchanged; null handling and ordering follow it.
   */
  public static int compareValues(Comparable a, Comparable b) {
    return ComparisonKt.compareValues(a, b);
  }

  public static Comparator naturalOrder() {
    return ComparisonKt.naturalOrder();
  }
}
