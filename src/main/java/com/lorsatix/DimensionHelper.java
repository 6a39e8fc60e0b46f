package com.lorsatix;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Turns density-independent pixels into pixels at the density of a context's display.
 */
public class DimensionHelper {

  private final float density;

  private DimensionHelper(float density) {
    this.density = density;
  }

  @NonNull
  public static DimensionHelper from(@NonNull Context context) {
    return new DimensionHelper(context.getResources().getDisplayMetrics().density);
  }

  /**
   * Rounds to the nearest pixel: 8dp at density 2.75 gives 22px.
   */
  public int dp(int dp) {
    return (int) (dp * density + .5f);
  }
}
