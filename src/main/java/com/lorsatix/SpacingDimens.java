package com.lorsatix;

/**
 * Resource ids of spacing values.
 */
public final class SpacingDimens {

  /**
   * Set in a static block, so these are not compile-time constants and are not inlined into
   * callers.
   */
  public static final int largeSpacing;

  public static final int extraLargeSpacing;

  static {
    largeSpacing = 2131166701;
    extraLargeSpacing = 2131166721;
  }
}
