/*
 * Base class for samplers that read a grid of modules out of a BitMatrix. Subclasses map each grid
 * cell through a perspective transform, given either as four destination/source point pairs or as
 * a ready transform. getInstance hands out one shared DefaultGridSampler created at class load.
 * checkAndNudgePoints is a helper for subclasses: it rejects sample points that lie well outside
 * the image and pulls points that lie one pixel outside back onto the edge before sampling.
 */
package com.lorsatix;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

public abstract class GridSampler {

  private static GridSampler instance = new DefaultGridSampler();

  public static GridSampler getInstance() {
    return instance;
  }

  public abstract BitMatrix sampleGrid(BitMatrix image,
                                       int dimensionX,
                                       int dimensionY,
                                       float p1ToX, float p1ToY,
                                       float p2ToX, float p2ToY,
                                       float p3ToX, float p3ToY,
                                       float p4ToX, float p4ToY,
                                       float p1FromX, float p1FromY,
                                       float p2FromX, float p2FromY,
                                       float p3FromX, float p3FromY,
                                       float p4FromX, float p4FromY) throws CachedStatelessException;
  public abstract BitMatrix sampleGridWithTransform(BitMatrix image,
                                                    int dimensionX,
                                                    int dimensionY,
                                                    PerspectiveTransform transform) throws CachedStatelessException;
  /**
   * points holds flat x,y pairs and is edited in place. A coordinate of -1 becomes 0, and a
   * coordinate equal to width or height becomes the last index; anything farther out throws.
   * Example: with width 100, the point (100, 50) becomes (99, 50), while (101, 50) throws.
   */
  protected static void checkAndNudgePoints(BitMatrix image, float[] points) throws CachedStatelessException {
    int width = image.getWidth();
    int height = image.getHeight();
    
    boolean nudged = true;
    // Scans from the front and stops after the first pair that needed no change, so middle pairs
    // are not checked in this pass.
    for (int offset = 0; offset < points.length && nudged; offset += 2) {
      // The cast truncates toward zero, so -0.5 becomes 0 and counts as in range.
      int x = (int) points[offset];
      int y = (int) points[offset + 1];
      if (x < -1 || x > width || y < -1 || y > height) {
        throw CachedStatelessException.getInstance();
      }
      nudged = false;
      if (x == -1) {
        points[offset] = 0.0f;
        nudged = true;
      } else if (x == width) {
        points[offset] = width - 1;
        nudged = true;
      }
      if (y == -1) {
        points[offset + 1] = 0.0f;
        nudged = true;
      } else if (y == height) {
        points[offset + 1] = height - 1;
        nudged = true;
      }
    }
    
    nudged = true;
    // Runs the same check from the back, so pairs at the end of the array are checked and nudged
    // too.
    for (int offset = points.length - 2; offset >= 0 && nudged; offset -= 2) {
      int x = (int) points[offset];
      int y = (int) points[offset + 1];
      if (x < -1 || x > width || y < -1 || y > height) {
        throw CachedStatelessException.getInstance();
      }
      nudged = false;
      if (x == -1) {
        points[offset] = 0.0f;
        nudged = true;
      } else if (x == width) {
        points[offset] = width - 1;
        nudged = true;
      }
      if (y == -1) {
        points[offset + 1] = 0.0f;
        nudged = true;
      } else if (y == height) {
        points[offset + 1] = height - 1;
        nudged = true;
      }
    }
  }

}
