/*
 * Holds one resource id constant, exposed again under the snackbarBackground name.
 */
package com.lorsatix;

public final class ResourceIds2 {
  /** Resource id. */
  public static final int RES_ID = 2131099946;

  public static final int snackbarBackground = RES_ID;
}
