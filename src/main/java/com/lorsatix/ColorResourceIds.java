/*
 * Holds four int values set in a static initializer; they are not compile-time constants, so they
 * cannot be switch labels.
 */
package com.lorsatix;

public final class ColorResourceIds {
  public static final int firstColorRes;
  public static final int secondColorRes;
  public static final int thirdColorRes;
  public static final int fourthColorRes;

  static {
    firstColorRes = 2131100805;
    secondColorRes = 2131100806;
    thirdColorRes = 2131100807;
    fourthColorRes = 2131100811;
  }
}
