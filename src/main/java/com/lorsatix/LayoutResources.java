/*
 * Holds layout resource IDs: two fixed integers set in a static block, plus the shimmer layout.
 */
package com.lorsatix;

public final class LayoutResources {
  public static final int layoutPrimary;

  public static final int layoutSecondary;

  static {
    layoutPrimary = 2131558445;
    layoutSecondary = 2131559279;
  }

  public static final int shimmerLayout = R.layout.layout_shimmer;

}
