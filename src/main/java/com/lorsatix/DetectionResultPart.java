/*
 * Stores the values passed to the constructor. The bit matrix and points go to the parent
 * constructor, while the mirror flag and the row and column counts are kept in final fields and
 * returned unchanged by the getters.
 */
package com.lorsatix;

import com.google.zxing.common.BitMatrix;

/**
 * Detector result that also carries the mirror flag and the row and column counts.
 */
public final class DetectionResultPart extends DetectorResult {
  private final boolean mirrored ;
  private final int rowCount;
  private final int columnCount;

  public DetectionResultPart(
          BitMatrix bits,
          Vertex2D[] points,
          boolean mirrored,
          int rowCount,
          int columnCount) {
    super(bits, points);
    this.mirrored = mirrored ;
    this.rowCount = rowCount ;
    this.columnCount = columnCount ;
  }

  public int getRowCount() {
    return rowCount;
  }

  public int getColumnCount() {
    return columnCount;
  }

  public boolean isMirrored() {
    return mirrored;
  }


}
