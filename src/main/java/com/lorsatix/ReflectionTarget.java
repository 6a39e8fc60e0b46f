package com.lorsatix;

/**
 * Names of the platform classes that the reflection helpers look up.
 */
public final class ReflectionTarget {

  public static final String STAT_FS = "android.os.StatFs";
  public static final String POINT = "android.graphics.Point";
  public static final String WINDOW_MANAGER = "android.view.WindowManager";

  private ReflectionTarget() {
  }
}
