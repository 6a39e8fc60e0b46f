/*
 * Two public compile-time int constants, copied into each class that uses them.
 */
package com.lorsatix;

public final class ResourceIdsGroupA {

  public static final int firstResId = 2131166188;

  public static final int secondResId = 2131166625;
}
