/*
 * Finds a square target of concentric alternating-colour rings in a BitMatrix, reads orientation
 * and size bits along the edges of its outer ring, and samples the symbol's module grid. detect
 * runs findAlignmentPattern for a centre estimate, then findFinderPattern, which sets moduleSize
 * and compact. extractFormatInfo then uses those to set maskPattern, dimension and gridSize, and
 * sampleGrid and getAlignmentPoints read all of them. That order is required because each step
 * consumes fields written by the one before, and every detect call overwrites them. Any failure
 * surfaces as CachedStatelessException.
 */
package com.lorsatix;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class QrCodeDetector {

  private final BitMatrix image;

  private boolean compact;
  private int moduleSize;
  private int dimension;
  private int gridSize;
  private int maskPattern;

  /**
   * @param image image to detect in
   */
  public QrCodeDetector(BitMatrix image) {
    this.image = image;
  }

  /**
   * Detects a code in an image.
   *
   * @return {@link DetectionResultPart} encapsulating results of detecting a code
   * @throws CachedStatelessException if no code can be found
   */
  public DetectionResultPart detect(boolean mirror) throws CachedStatelessException {
    // The corners returned are those of the outer ring, already pushed outward by adjustCorners.
    final Vertex2D[] pointA = findFinderPattern(findAlignmentPattern());
    // Swapping corners 0 and 2 reverses the winding, so a mirrored symbol is walked in the same
    // edge order as an unmirrored one.
    if (mirror) {
      Vertex2D temporary = pointA[0];
      pointA[0] = pointA[2];
      pointA[2] = temporary;
    }

    extractFormatInfo(pointA);
    // Rotating the corner array by maskPattern starts at the corner the orientation bits picked;
    // for example, maskPattern 2 passes corners 2, 3, 0, 1 as top-left, top-right, bottom-right,
    // bottom-left.
    BitMatrix bits = sampleGrid(image,
            pointA[maskPattern % 4],
            pointA[(maskPattern + 1) % 4],
            pointA[(maskPattern + 2) % 4],
            pointA[(maskPattern + 3) % 4]);

    // Scales the ring corners out to the full symbol so callers get its outer corners rather than
    // the ring's.
    Vertex2D[] adjustedPointA = getAlignmentPoints(pointA);
    return new DetectionResultPart(bits, adjustedPointA, compact, gridSize, dimension);
  }

   private static float calculateDistance(Point2 pattern1, Point2 pattern2) {
    return GeometryUtils.distanceInt(pattern1.getX(), pattern1.getY(), pattern2.getX(), pattern2.getY());
  }

  private static float distanceBetweenPoints(Vertex2D pattern1, Vertex2D pattern2) {
    return GeometryUtils.distanceFloat(pattern1.getX(), pattern1.getY(), pattern2.getX(), pattern2.getY());
  }

  /**
   * Scales the quadrilateral about the midpoints of its two diagonals: each new point is a
   * midpoint plus or minus unit times the diagonal vector, so each diagonal becomes
   * addend/dividend times its old length. With dividend 7 and addend 10, unit is about 0.714 and a
   * 14-pixel diagonal becomes 20 pixels. Points are returned as 1, 3, 2, 4 so the winding order of
   * the input is kept.
   */
  private static Vertex2D[] adjustCorners(Vertex2D[] variable, int dividend, int addend) {
    final float unit = addend / (2.0f * (float) dividend);

    final float dy = variable[0].getX() - variable[2].getX();
    final float dx = variable[0].getY() - variable[2].getY();
    final float targetx = (variable[0].getX() + variable[2].getX()) / 2.0f;
    final float targety = (variable[0].getY() + variable[2].getY()) / 2.0f;

    final Vertex2D point1 = new Vertex2D(targetx + unit * dy, targety + unit * dx);
    final Vertex2D point2 = new Vertex2D(targetx - unit * dy, targety - unit * dx);
    final float dy2a = variable[1].getX() - variable[3].getX();
    final float dx2a = variable[1].getY() - variable[3].getY();

    final Vertex2D targetxy2a = new Vertex2D((variable[1].getX() + variable[3].getX()) / 2.0f, (variable[1].getY() + variable[3].getY()) / 2.0f);
    final Vertex2D point3 = new Vertex2D(targetxy2a.getX() + unit * dy2a, targetxy2a.getY() + unit * dx2a);
    final Vertex2D point4 = new Vertex2D(targetxy2a.getX() - unit * dy2a, targetxy2a.getY() - unit * dx2a);
    return new Vertex2D[]{point1, point3, point2, point4};
  }

  private static int parseFormatInfo(int[] matrix, int pattern) throws CachedStatelessException {
    int rawBits = 0;
    for (int bit : matrix) {
      // Keeps three bits per side: the top two of the pattern-bit sample and its lowest bit. With
      // pattern 10 these are bits 9, 8 and 0, giving 12 bits over four sides.
      rawBits = (rawBits << 3) + ((bit >> (pattern - 2) << 1) + (bit & 0x01));
    }
    // Rotates the 12-bit value right by one, moving the lowest bit up to bit 11.
    rawBits = ((rawBits & 0x01) << 11) + (rawBits >> 1);
    for (int i = 0; i < 4; i++) {
      // Tolerates up to two differing bits; the index of the matching entry is the number of sides
      // the symbol is rotated by.
      if (Integer.bitCount(formatInfoBits[i] ^ rawBits) <= 2) {
        return i;
      }
    }
    throw CachedStatelessException.getInstance();
  }

  private void extractFormatInfo(Vertex2D[] nodes) throws CachedStatelessException {
    // Every corner must lie inside the image because readBits samples straight from one corner to
    // the next.
    if (!isInImage(nodes[0]) || !isInImage(nodes[1]) || !isInImage(nodes[2]) || !isInImage(nodes[3])) {
      throw CachedStatelessException.getInstance();
    }

    // Each side is sampled twice per ring, so a five-ring target reads 10 bits per side and a
    // seven-ring target reads 14.
    int type = moduleSize * 2;
    int[] counts = new int[]{
            readBits(nodes[0], nodes[1], type),
            readBits(nodes[1], nodes[2], type),
            readBits(nodes[2], nodes[3], type),
            readBits(nodes[3], nodes[0], type)
    };
    maskPattern = parseFormatInfo(counts, type);

    long formatInfoBits = 0L;
    for (int i = 0; i < 4; i++) {
      // Sides are re-read starting at the side the orientation match chose, so the bits come out
      // in symbol order regardless of rotation.
      int reverseCounts = counts[(maskPattern + i) % 4];
      if (compact) {
        // Compact drops bit 0 and the top two bits of each 10-bit side, keeping 7 bits; four sides
        // give 28 bits, exactly the seven 4-bit words decodeFormatInfo expects.
        formatInfoBits = (formatInfoBits << 7) + ((reverseCounts >> 1) & 0x7F);
      } else {
        // Full size keeps bits 1 to 5 and 7 to 11 of each 14-bit side, skipping bits 0, 6, 12 and
        // 13; four sides give 40 bits, or ten 4-bit words.
        formatInfoBits = (formatInfoBits << 10) + ((reverseCounts >> 2) & 0x3e0) + ((reverseCounts >> 1) & 0x1F);
      }
    }

    int formatInfo = decodeFormatInfo(formatInfoBits, compact);
    if (compact) {
      // Compact info has 8 data bits: the top 2 give dimension minus one and the low 6 give
      // gridSize minus one. For example, 69 gives dimension 2 and gridSize 6.
      dimension = 1 + (formatInfo >> 6);
      gridSize = 1 + (formatInfo & 0x3F);
    } else {
      // Full-size info has 16 data bits: the top 5 give dimension minus one and the low 11 give
      // gridSize minus one.
      dimension = 1 + (formatInfo >> 11);
      gridSize = 1 + (formatInfo & 0x7FF);
    }

    return;
  }

  private static final int[] formatInfoBits = {0xee0, 0x1dc, 0x83b, 0x707};

  private static int decodeFormatInfo(long value, boolean compact)
          throws CachedStatelessException {
    int formatInfo = 0;
    int numCodewords, numDataCodewords;
    if (compact) {
      numCodewords = 7;
      numDataCodewords = 2;
    } else {
      numCodewords = 10;
      numDataCodewords = 4;
    }
    int[] words = new int[numCodewords];
    // Splits the value into 4-bit words from the end, so the lowest nibble lands in the last word.
    for (int i = words.length - 1; i >= 0; --i) {
      words[i] = (int) value & 0x0F;
      value >>= 4;
    }
    try {
      ReedSolomonDecoder2 decoder = new ReedSolomonDecoder2(GaloisField2.FIELD_19);
      // Corrects the words in place using the trailing check words (5 for compact, 6 for full
      // size); only the leading data words are then packed into the result.
      decoder.decode(words, numCodewords - numDataCodewords);
      for (int i = 0; i < numDataCodewords; i++) {
        formatInfo = (formatInfo << 4) + words[i];
      }
      return formatInfo;
    } catch (ReedSolomonException ignored) {
      throw CachedStatelessException.getInstance();
    }
  }

  private int readBits(Vertex2D x, Vertex2D y, int count) {
    int bits = 0;
    float distance = distanceBetweenPoints(x, y);
    // Takes count samples spaced distance/count apart starting at x, so the last sample falls one
    // step short of y.
    float distance4 = distance / count;
    float dx = x.getX();
    float dy = x.getY();
    float dxdistance = distance4 * (y.getX() - x.getX()) / distance;
    float dydistance = distance4 * (y.getY() - x.getY()) / distance;
    for (int i = 0; i < count; i++) {
      if (image.get(GeometryUtils.roundToInt(dx + i * dxdistance), GeometryUtils.roundToInt(dy + i * dydistance))) {
        // The first sample becomes the most significant bit; with count 10, a set pixel at the
        // start adds 512.
        bits |= 1 << (count - i - 1);
      }
    }
    return bits;
  }

  // Grows rings of alternating colour outward from the centre and returns the adjusted corners of the last valid ring
  private Vertex2D[] findFinderPattern(Point2 center) throws CachedStatelessException {
    // Here moduleSize counts the rings accepted so far, starting at the single centre pixel.
    this.moduleSize = 1;
    Point2 p1 = center;
    Point2 p2 = center;
    Point2 p3 = center;
    Point2 p4 = center;
    boolean color = true;
    // The loop stops after eight rings at most, or sooner when a new ring fails its check.
    while (moduleSize < 9) {
      Point2 p1_prime = findCorner(p1, color, 1, -1);
      Point2 p2_prime = findCorner(p2, color, 1, 1);
      Point2 p3_prime = findCorner(p3, color, -1, 1);
      Point2 p4_prime = findCorner(p4, color, -1, -1);
      // The two innermost rings are taken without checks.
      if (moduleSize > 2) {
        // Compares the growth of one edge with the expected ratio (moduleSize+2)/moduleSize. For
        // example, at moduleSize 3 an edge that grows from 30 to 50 pixels gives 50*3/(30*5) =
        // 1.0, which is accepted; outside 0.75 to 1.25 the ring is rejected.
        double skew =
                calculateDistance(p4_prime, p1_prime) * moduleSize /
                        (calculateDistance(p4, p1) * (moduleSize + 2));
        if (skew < 0.75 || skew > 1.25 ||
                !hasValidFinderRing(p1_prime, p2_prime, p3_prime, p4_prime)) {
          break;
        }
      }
      color = !color;
      p1 = p1_prime;
      p2 = p2_prime;
      p3 = p3_prime;
      p4 = p4_prime;
      moduleSize++;
    }
    int size = moduleSize;
    // Only five or seven rings are accepted, and five marks the compact form.
    if (size != 5 && size != 7) {
      throw CachedStatelessException.getInstance();
    }
    compact = size == 5;
    // Half-pixel offsets move each corner pixel of the last ring out to its outer edge.
    Vertex2D[] results = {
            new Vertex2D(p1.getX() + 0.5f, p1.getY() - 0.5f),
            new Vertex2D(p2.getX() + 0.5f, p2.getY() + 0.5f),
            new Vertex2D(p3.getX() - 0.5f, p3.getY() + 0.5f),
            new Vertex2D(p4.getX() - 0.5f, p4.getY() - 0.5f),
    };
    // The last ring is scaled by 2*moduleSize over 2*moduleSize-3, which is 10/7 for compact and
    // 14/11 for full size.
    return adjustCorners(results, moduleSize * 2 - 3, moduleSize * 2);
  }

  private int scoreTiming(Point2 start, Point2 end) {
    float distance12 = calculateDistance(start, end);
    float dx = (end.getX() - start.getX()) / distance12;
    float dy = (end.getY() - start.getY()) / distance12;

    float px = start.getX();
    float py = start.getY();

    boolean color1 = image.get(start.getX(), start.getY());
    int changes = 0;

    // Steps one pixel at a time for ceil(distance) samples, each compared with the start pixel's
    // colour.
    int distance = (int) Math.ceil(distance12);
    for (int i = 0; i < distance; i++) {
      px += dx;
      py += dy;

      boolean currentState = image.get(GeometryUtils.roundToInt(px), GeometryUtils.roundToInt(py));
      if (currentState != color1) {
        changes++;
      }
    }

    float nicer = (float) changes / distance12;
    // A side where between 10% and 90% of samples differ from the start is mixed and scores 0.
    if (nicer > 0.1f && nicer < 0.9f) {
      return 0;
    }
    // Returns 1 when the side is mostly set pixels and -1 when mostly unset, whichever colour the
    // start had.
    return (nicer <= 0.1f) == color1 ? 1 : -1;
  }

  /**
   * Walks diagonally from the start while the colour holds, then along x, then along y,
   * and returns the last point of that colour.
   */
  private Point2 findCorner(Point2 start, boolean color, int dx, int dy) {
    int x = start.getX() + dx;
    int y = start.getY() + dy;
    while (isInside(x, y) && image.get(x, y) == color) {
      x += dx;
      y += dy;
    }
    // Each loop stops on the first mismatch or outside the image, so it steps back to the last
    // matching pixel.
    x -= dx;
    y -= dy;

    while (isInside(x, y) && image.get(x, y) == color) {
      x += dx;
    }
    x -= dx;

    while (isInside(x, y) && image.get(x, y) == color) {
      y += dy;
    }
    y -= dy;

    return new Point2(x, y);
  }

  /**
   * Estimates the centre of the symbol
   */
  private Point2 findAlignmentPattern() {
    Vertex2D topLeft;
    Vertex2D bottomLeft;
    Vertex2D topRight;
    Vertex2D bottomRight;
    try {
      // The first centre estimate uses QrCornerFinder over the whole image; if it fails, corners
      // are found by walking outward through unset pixels from 7 pixels diagonally off the image
      // centre.
      Vertex2D[] corners = new QrCornerFinder(image).detect();
      topLeft = corners[0];
      bottomLeft = corners[1];
      topRight = corners[2];
      bottomRight = corners[3];
    } catch (CachedStatelessException ignored) {
      Point2 center = new Point2(image.getWidth() / 2, image.getHeight() / 2);
      topLeft = findCorner(new Point2(center.getX() + 7, center.getY() - 7), false, 1, -1).toResultPoint();
      bottomLeft = findCorner(new Point2(center.getX() + 7, center.getY() + 7), false, 1, 1).toResultPoint();
      topRight = findCorner(new Point2(center.getX() - 7, center.getY() + 7), false, -1, 1).toResultPoint();
      bottomRight = findCorner(new Point2(center.getX() - 7, center.getY() - 7), false, -1, -1).toResultPoint();
    }
    // The mean of the four corners is the first centre estimate.
    int cx = GeometryUtils.roundToInt((topLeft.getX() + bottomRight.getX() + bottomLeft.getX() + topRight.getX()) / 4.0f);
    int cy = GeometryUtils.roundToInt((topLeft.getY() + bottomRight.getY() + bottomLeft.getY() + topRight.getY()) / 4.0f);

    Vertex2D topLeft2;
    Vertex2D bottomLeft2;
    Vertex2D topRight2;
    Vertex2D bottomRight2;
    try {
      // A second pass around that estimate refines it, falling back to the same diagonal walk
      // around (cx, cy).
      Vertex2D[] corners2 = new QrCornerFinder(image, 15, cx, cy).detect();
      topLeft2 = corners2[0];
      bottomLeft2 = corners2[1];
      topRight2 = corners2[2];
      bottomRight2 = corners2[3];
    } catch (CachedStatelessException ignored) {
      topLeft2 = findCorner(new Point2(cx + 7, cy - 7), false, 1, -1).toResultPoint();
      bottomLeft2 = findCorner(new Point2(cx + 7, cy + 7), false, 1, 1).toResultPoint();
      topRight2 = findCorner(new Point2(cx - 7, cy + 7), false, -1, 1).toResultPoint();
      bottomRight2 = findCorner(new Point2(cx - 7, cy - 7), false, -1, -1).toResultPoint();
    }
    int x = GeometryUtils.roundToInt((topLeft2.getX() + bottomRight2.getX() + bottomLeft2.getX() + topRight2.getX()) / 4.0f);
    int y = GeometryUtils.roundToInt((topLeft2.getY() + bottomRight2.getY() + bottomLeft2.getY() + topRight2.getY()) / 4.0f);
    return new Point2(x, y);
  }

  private Vertex2D[] getAlignmentPoints(Vertex2D[] pattern) {
    // Scales the ring corners by the symbol side over 2*moduleSize; for example, compact with
    // dimension 2 gives 19/10.
    return adjustCorners(pattern, moduleSize * 2, getDimensionForVersion());
  }

  private int getDimensionForVersion() {
    if (compact) {
      // Gives the symbol side in modules: compact dimension 1 gives 15, and full size dimension 4
      // gives 31.
      return 4 * dimension + 11;
    }
    if (dimension <= 4) {
      return 4 * dimension + 15;
    }
    // Beyond dimension 4, two extra modules are added per started block of eight; dimension 5
    // gives 37 and dimension 12 gives 67.
    return 4 * dimension + 2 * ((dimension - 4) / 8 + 1) + 15;
  }

  private boolean isInside(int x, int y) {
    return x >= 0 && x < image.getWidth() && y > 0 && y < image.getHeight();
  }

  private boolean isInImage(Vertex2D point2) {
    return isInside(GeometryUtils.roundToInt(point2.getX()), GeometryUtils.roundToInt(point2.getY()));
  }

  private boolean hasValidFinderRing(Point2 p0, Point2 p1, Point2 p2, Point2 p3) {
    Point2 topLeft = new Point2(p0.getX() - 3, p0.getY() + 3);
    Point2 topRight = new Point2(p1.getX() - 3, p1.getY() - 3);
    Point2 bottomRight = new Point2(p2.getX() + 3, p2.getY() - 3);
    Point2 bottomLeft = new Point2(p3.getX() + 3, p3.getY() + 3);
    int cur = scoreTiming(bottomLeft, topLeft);
    if (cur == 0) {
      return false;
    }
    if (scoreTiming(topLeft, topRight) != cur) {
      return false;
    }
    if (scoreTiming(topRight, bottomRight) != cur) {
      return false;
    }
    return scoreTiming(bottomRight, bottomLeft) == cur;
  }

  private BitMatrix sampleGrid(BitMatrix image,
                               Vertex2D topLeft,
                               Vertex2D topRight,
                               Vertex2D bottomRight,
                               Vertex2D bottomLeft) throws CachedStatelessException {
    GridSampler sampler = GridSampler.getInstance();
    int dimension = getDimensionForVersion();
    // The four corners are mapped to module coordinates moduleSize either side of the grid centre;
    // for dimension 19 and moduleSize 5 these are 4.5 and 14.5.
    float low = dimension / 2.0f - moduleSize;
    float high = dimension / 2.0f + moduleSize;
    return sampler.sampleGrid(image, dimension, dimension, low, low, high, low, high, high, low, high,
            topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY(), bottomRight.getX(), bottomRight.getY(), bottomLeft.getX(), bottomLeft.getY());
  }

  /**
   * Holds an integer pixel position used while walking rings; toResultPoint converts it to a float
   * Vertex2D.
   */
  static final class Point2 {
    private final int x;
    private final int y;

    Point2(int x, int y) {
      this.x = x;
      this.y = y;
    }

    int getX() {
      return x;
    }

    int getY() {
      return y;
    }

    Vertex2D toResultPoint() {
      return new Vertex2D(getX(), getY());
    }

    @Override
    public String toString() {
      return "<" + x + ' ' + y + '>';
    }
  }
}
