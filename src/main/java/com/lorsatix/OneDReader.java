package com.lorsatix;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import com.google.zxing.common.BitArray;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultMetadataType;

/**
 * Encapsulates functionality and implementation that is common to one-dimensional barcodes.
 *
 */
public abstract class OneDReader implements BitmapReader {

  /**
   * Without hints, TRY_HARDER is absent, so the rotation fallback never runs.
   */
  @Override
  public ScanResult decodeWithoutHints(BinaryBitmap image) throws CachedStatelessException, NoStackTraceException {
    return decode(image, null);
  }

  @Override
  public ScanResult decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws CachedStatelessException, NoStackTraceException {
    // Rotation is tried only with TRY_HARDER and a bitmap that supports it. A failure on the
    // rotated image propagates from here.
    try {
      return decodeInternal(image, hints);
    } catch (CachedStatelessException ignored) {
      boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
      if (tryHarder && image.isRotateSupported()) {
        BinaryBitmap rotatedImage = image.rotate();
        ScanResult result = decodeInternal(rotatedImage, hints);
        // The barcode was found in the rotated image; adjust orientation and map the points back.
        Map<ResultMetadataType,Object> metadata = result.getResultMetadata();
        // Adds 270 to any orientation the rotated decode reported, modulo 360: a reported 90
        // becomes 0.
        int orientation = 270;
        if (metadata != null && metadata.containsKey(ResultMetadataType.ORIENTATION)) {
          orientation = (orientation + (Integer) metadata.get(ResultMetadataType.ORIENTATION)) % 360;
        }
        result.putMetadata(ResultMetadataType.ORIENTATION, orientation);
        Vertex2D[] points = result.getResultPoints();
        if (points != null) {
          int height = rotatedImage.getHeight();
          for (int i = 0; i < points.length; i++) {
            // Maps (x, y) in the rotated image to (height - y - 1, x). With height 100, the point
            // (10, 20) becomes (79, 10).
            points[i] = new Vertex2D(height - points[i].getY() - 1, points[i].getX());
          }
        }
        return result;
      } else {
        throw ignored;
      }
    }
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * Examines rows from the middle outward, alternately on either side of the middle and farther
   * out each time. rowStep is the number of rows between each successive attempt; it is 1/32 of
   * the image height, or 1/256 when "trying harder", but always at least 1.
   *
   * @param image The image to decode
   * @param hints Any hints that were requested
   * @return The contents of the decoded barcode
   * @throws CachedStatelessException if no barcode could be decoded
   */
  private ScanResult decodeInternal(BinaryBitmap image, Map<DecodeHintType,?> hints) throws CachedStatelessException {
    int height = image.getHeight();
    int width = image.getWidth();
    int middle = height / 2;
    boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
    // Height 480 gives a step of 15 rows, or 1 with TRY_HARDER. Height 100 with TRY_HARDER gives
    // 0, which is raised to 1.
    int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
    int maxLines;
    if (tryHarder) {
      maxLines = height; // Look at the whole image, not just the center
    } else {
      maxLines = 15; // 15 rows spaced 1/32 apart is roughly the middle half of the image
    }

    BitArray row = new BitArray(width);

    for (int x = 0; x < maxLines; x++) {

      // Scanning from the middle out. Determine which row we're looking at next:
      int rowStepsAboveOrBelow = (x + 1) / 2;
      boolean isAbove = (x & 0x01) == 0; // i.e. is x even?
      // The rows visited are middle, middle - step, middle + step, middle - 2*step, and so on.
      int rowNumber = middle + rowStep * (isAbove ? rowStepsAboveOrBelow : -rowStepsAboveOrBelow);
      // Leaving the image on one side ends the whole scan, including rows still inside on the
      // other side.
      if (rowNumber < 0 || rowNumber >= height) {
        // Oops, if we run off the top or bottom, stop
        break;
      }

      // Estimate black point for this row and load it:
      try {
        // A row whose black point cannot be estimated is skipped. The row buffer is reused for
        // every row.
        row = image.getBlackRow(rowNumber, row);
      } catch (CachedStatelessException ignored) {
        continue;
      }

      // While we have the image data in a BitArray, it's fairly cheap to reverse it in place to
      // handle decoding upside down barcodes.
      for (int attempt = 0; attempt < 2; attempt++) {
        if (attempt == 1) { // trying again?
          // Reverses the row in place; the next row's getBlackRow call loads fresh data into the
          // same buffer.
          row.reverse(); // reverse the row and continue
          // This means we will only ever draw result points *once* in the life of this method
          // since we want to avoid drawing the wrong points after flipping the row, and,
          // don't want to clutter with noise from every single row scan -- just the scans
          // that start on the center line.
          if (hints != null && hints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
            // Copies the map so the caller's hints stay unchanged. Because hints is reassigned,
            // every later row also runs without the callback.
            Map<DecodeHintType,Object> newHints = new EnumMap<>(DecodeHintType.class);
            newHints.putAll(hints);
            newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            hints = newHints;
          }
        }
        try {
          // Look for a barcode
          ScanResult result = decodeRow(rowNumber, row, hints);
          // We found our barcode
          if (attempt == 1) {
            // But it was upside down, so note that
            result.putMetadata(ResultMetadataType.ORIENTATION, 180);
            // And remember to flip the result points horizontally.
            Vertex2D[] points = result.getResultPoints();
            if (points != null) {
              // Only the first two points are mirrored, as x becomes width - x - 1. A non-null
              // array must hold at least two points.
              points[0] = new Vertex2D(width - points[0].getX() - 1, points[0].getY());
              points[1] = new Vertex2D(width - points[1].getX() - 1, points[1].getY());
            }
          }
          return result;
        } catch (ReaderException ignored) {
          // continue -- just couldn't decode this row
        }
      }
    }

    // Thrown only after every scanned row has failed in both directions.
    throw CachedStatelessException.getInstance();
  }

  /**
   * Records the size of successive runs of white and black pixels in a row, starting at the
   * given offset with the color found there.
   * @param row row to count from
   * @param start offset into row to start at
   * @param counters array into which to record counts
   * @throws CachedStatelessException if counters cannot be filled entirely from row before running out
   *  of pixels
   */
  protected static void recordPattern(BitArray row, int start, int[] counters) throws CachedStatelessException {
    // counters[0] is the run with the colour found at start. For example, white, white, black,
    // black, black, white gives 2, 3, 1 for three counters.
    int numCounters = counters.length;
    Arrays.fill(counters, 0, numCounters, 0);
    int end = row.getSize();
    if (start >= end) {
      throw CachedStatelessException.getInstance();
    }
    boolean isWhite = !row.get(start);
    int counterPosition = 0;
    int i = start;
    while (i < end) {
      if (row.get(i) != isWhite) {
        counters[counterPosition]++;
      } else {
        counterPosition++;
        if (counterPosition == numCounters) {
          break;
        } else {
          counters[counterPosition] = 1;
          isWhite = !isWhite;
        }
      }
      i++;
    }
    // If we read fully the last section of pixels and filled up our counters -- or filled
    // the last counter but ran off the side of the image, OK. Otherwise, a problem.
    if (!(counterPosition == numCounters || (counterPosition == numCounters - 1 && i == end))) {
      throw CachedStatelessException.getInstance();
    }
  }

  /**
   * Walks backwards from the given offset past as many color transitions as there are counters,
   * then records the runs from there with {@link #recordPattern(BitArray, int, int[])}.
   * @param row row to count from
   * @param start offset into row to start at
   * @param counters array into which to record counts
   * @throws CachedStatelessException if counters cannot be filled entirely from row before running out
   *  of pixels
   */
  protected static void recordPatternInReverse(BitArray row, int start, int[] counters) throws CachedStatelessException {
    // Passes counters.length + 1 transitions, which leaves start on the last pixel before the
    // pattern. recordPattern then begins at start + 1. Reaching pixel 0 first throws.
    int numTransitionsLeft = counters.length;
    boolean last = row.get(start);
    while (start > 0 && numTransitionsLeft >= 0) {
      if (row.get(--start) != last) {
        numTransitionsLeft--;
        last = !last;
      }
    }
    if (numTransitionsLeft >= 0) {
      throw CachedStatelessException.getInstance();
    }
    recordPattern(row, start + 1, counters);
  }

  /**
   * Determines how closely a set of observed counts of runs of black/white
   * values matches a given target pattern.
   *
   * @param counters observed counters
   * @param pattern expected pattern
   * @param maxIndividualVariance The most any counter can differ before we give up
   * @return total variance between counters and scaled pattern divided by the total of the
   *  counters; 0 means a perfect match, {@link Float#POSITIVE_INFINITY} means no match
   */
  protected static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
    int numCounters = counters.length;
    int total = 0;
    int patternLength = 0;
    for (int i = 0; i < numCounters; i++) {
      total += counters[i];
      patternLength += pattern[i];
    }
    if (total < patternLength) {
      // If we don't even have one pixel per unit of bar width, assume this is too small
      // to reliably match, so fail:
      return Float.POSITIVE_INFINITY;
    }
    float unitBarWidth = (float) total / patternLength;
    // maxIndividualVariance arrives in module units and is scaled to pixels here.
    maxIndividualVariance *= unitBarWidth;

    float totalVariance = 0.0f;
    for (int x = 0; x < numCounters; x++) {
      int counter = counters[x];
      float scaledPattern = pattern[x] * unitBarWidth;
      float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
      if (variance > maxIndividualVariance) {
        return Float.POSITIVE_INFINITY;
      }
      totalVariance += variance;
    }
    // For pattern 3,2,1,1 and counters 6,4,2,2, the unit width is 2 and every variance is 0, so
    // the result is 0.
    return totalVariance / total;
  }

  /**
   * Decodes one row. It may be called again with the same row reversed.
   */
  public abstract ScanResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType,?> hints)
      throws CachedStatelessException, CachedStatelessException2, NoStackTraceException;

}
