/*
 * Holds barcode detection values on top of a ChartEntry. The fields are read only through getters,
 * and getValue simply defers to the parent.
 */
package com.lorsatix;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class BarcodeResult extends ChartEntry {

  private float estimatedModuleSize;

  private float dimension;

  private PlaceholderNine5[] resultPoints;

  private float[] points;

  @Override
  public float getValue() {
    return super.getValue();
  }

  public float getEstimatedModuleSize() {
    return estimatedModuleSize;
  }

  public float getDimension() {
    return dimension;
  }

  public PlaceholderNine5[] getResultPoints() {
    return resultPoints;
  }

  public float[] getPoints() {
    return points;
  }

  /**
   * Checks only for null, so an empty array still counts as having points.
   */
  public boolean hasPoints() {
    return points != null;
  }
}
