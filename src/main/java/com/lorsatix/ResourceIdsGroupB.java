/*
 * One public compile-time int constant, copied into each class that uses it.
 */
package com.lorsatix;

public final class ResourceIdsGroupB {

  public static final int layoutResId = 2131427340;
}
