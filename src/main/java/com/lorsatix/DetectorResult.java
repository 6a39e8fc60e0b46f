package com.lorsatix;

import com.google.zxing.common.BitMatrix;

/**
 * What a detector found in an image: the bits of the located symbol and the points (finder
 * patterns, corners) where it was found.
 */
public class DetectorResult {

  private final BitMatrix bits;
  private final Vertex2D[] points;

  public DetectorResult(BitMatrix bits, Vertex2D[] points) {
    this.bits = bits;
    this.points = points;
  }

  public final BitMatrix getBits() {
    return bits;
  }

  public final Vertex2D[] getPoints() {
    return points;
  }
}
