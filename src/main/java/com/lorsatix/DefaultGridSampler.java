package com.lorsatix;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

/**
 * Samples a square grid out of an image: each cell centre of the wanted grid is mapped through a
 * perspective transform onto the image, and the bit found there becomes the cell's bit.
 */
public final class DefaultGridSampler extends GridSampler {

  @Override
  public BitMatrix sampleGrid(BitMatrix image,
                              int dimensionX,
                              int dimensionY,
                              float p1ToX, float p1ToY,
                              float p2ToX, float p2ToY,
                              float p3ToX, float p3ToY,
                              float p4ToX, float p4ToY,
                              float p1FromX, float p1FromY,
                              float p2FromX, float p2FromY,
                              float p3FromX, float p3FromY,
                              float p4FromX, float p4FromY) throws CachedStatelessException {
    PerspectiveTransform transform = PerspectiveTransform.quadrilateralToQuadrilateral(
        p1ToX, p1ToY, p2ToX, p2ToY, p3ToX, p3ToY, p4ToX, p4ToY,
        p1FromX, p1FromY, p2FromX, p2FromY, p3FromX, p3FromY, p4FromX, p4FromY);
    return sampleGridWithTransform(image, dimensionX, dimensionY, transform);
  }

  @Override
  public BitMatrix sampleGridWithTransform(BitMatrix image,
                                           int dimensionX,
                                           int dimensionY,
                                           PerspectiveTransform transform) throws CachedStatelessException {
    if (dimensionX <= 0 || dimensionY <= 0) {
      throw CachedStatelessException.getInstance();
    }
    BitMatrix bits = new BitMatrix(dimensionX, dimensionY);
    float[] points = new float[2 * dimensionX];
    for (int y = 0; y < dimensionY; y++) {
      int max = points.length;
      float iValue = y + 0.5f;
      for (int x = 0; x < max; x += 2) {
        points[x] = (float) (x / 2) + 0.5f;
        points[x + 1] = iValue;
      }
      transform.transformPoints(points);
      // Points just outside the image are moved onto its edge; points further out fail.
      checkAndNudgePoints(image, points);
      try {
        for (int x = 0; x < max; x += 2) {
          if (image.get((int) points[x], (int) points[x + 1])) {
            bits.set(x / 2, y);
          }
        }
      } catch (ArrayIndexOutOfBoundsException aioobe) {
        // A transformed point fell outside the image although the ends of the row were inside it.
        throw CachedStatelessException.getInstance();
      }
    }
    return bits;
  }
}
