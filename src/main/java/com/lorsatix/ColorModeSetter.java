/*
 * Stores the given value directly in the Configuration's colorMode field, with no checks.
 */
package com.lorsatix;

import android.content.res.Configuration;

public final class ColorModeSetter {

  public static void setColorMode(Configuration configuration, int colorMode) {
    configuration.colorMode = colorMode;
  }
}
