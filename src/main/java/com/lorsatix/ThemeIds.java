/*
 * Holds one fixed theme id literal, with dialogTheme as an alias of the same value.
 */
package com.lorsatix;

public final class ThemeIds {
  public static final int themeId = 2131952383;

  public static final int dialogTheme = themeId;
}
