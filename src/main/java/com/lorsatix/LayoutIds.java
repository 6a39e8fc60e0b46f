package com.lorsatix;

public final class LayoutIds {
  /**
   * A compile-time constant: callers inline the value, so changing it means rebuilding them.
   */
  public static final int layoutId = 2131559300;
}
