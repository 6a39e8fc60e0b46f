package com.lorsatix;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.BitArray;

/**
 * Threshold-based binarizer that picks one global cut from a coarse luminance
 * histogram and applies it to the whole image.
 *
 * <p>The histogram has 32 buckets (the top 5 bits of each luminance value), and
 * the row buffer is reused across calls until a wider source needs a larger one.
 */
public class ThresholdBinarizer extends AbstractStep {

  /** Number of histogram buckets; a bucket is the top 5 bits of a luminance value. */
  private static final int HISTOGRAM_BUCKETS = 32;

  /** Shared zero-length sentinel; replaced once a row buffer is needed. */
  private static final byte[] EMPTY_BYTES = {};

  // Row buffer for luminance values, grown when a wider source is seen.
  private byte[] scratchBuffer = EMPTY_BYTES;

  // 32-bucket histogram: the upper 5 bits of each pixel name the bucket.
  private final int[] histogram = new int[HISTOGRAM_BUCKETS];

  /**
   * Hands the source to the {@link AbstractStep} base.
   *
   * @param source the luminance source to binarize
   */
  public ThresholdBinarizer(LuminanceSource source) {
    // The source is kept by the base class and read back through getContext().
    super(source);
  }

  // --- threshold estimation ----------------------------------------------

  /**
   * Pick a global cut for the histogram. The algorithm:
   * <ol>
   *   <li>Find the tallest bucket {@code maxIndex}.</li>
   *   <li>Find {@code start}, the bucket whose {@code (i - maxIndex)^2 * counts[i]}
   *       score is largest, i.e. a second peak away from the first.</li>
   *   <li>Between the two peaks, pick the bucket that is far from the lower peak,
   *       close to the higher one and has a low count.</li>
   * </ol>
   * If the two peaks are no more than {@code 1/16} of the range apart, no
   * useful threshold exists and an exception is thrown.
   *
   * @return the threshold bucket <em>shifted back</em> to the 0..255
   *         range (bucket * 8) so it can be compared directly against
   *         8-bit pixel values.
   */
  private static int estimateThreshold(int[] histogram) throws CachedStatelessException {
    int numBuckets = histogram.length;

    // --- peak finding --------------------------------------------------
    int maxIndex = 0;
    int max = 0;
    int maxValue = 0;
    for (int i = 0; i < numBuckets; i++) {
      // Strict > keeps the first of equally tall buckets, and an all-zero histogram leaves
      // maxIndex at 0.
      if (histogram[i] > max) {
        maxIndex = i;
        max = histogram[i];
      }
      if (histogram[i] > maxValue) {
        maxValue = histogram[i];
      }
    }

    // Second hill.
    int start = 0;
    int secondPeakScore = 0;
    for (int i = 0; i < numBuckets; i++) {
      int distanceToBiggest = i - maxIndex;
      // Example: with maxIndex 5, bucket 20 holding 100 counts scores 15 * 15 * 100 = 22500. The
      // tallest bucket itself always scores 0.
      int score = distanceToBiggest * distanceToBiggest * histogram[i];
      if (score > secondPeakScore) {
        start = i;
        secondPeakScore = score;
      }
    }
    // Order the peaks so that maxIndex is the higher bucket.
    if (maxIndex <= start) {
      int temp = maxIndex;
      maxIndex = start;
      start = temp;
    }
    // With 32 buckets the limit is 2: peaks at 10 and 12 throw, while peaks at 10 and 13 pass.
    if (maxIndex - start <= numBuckets >> 4) {
      throw CachedStatelessException.getInstance();
    }

    // --- valley pick between the peaks ---------------------------------
    int bestIndex = maxIndex - 1;
    int bestScore = -1;
    // The gap is at least 3 here, so the loop runs at least twice and the first pass always
    // replaces bestIndex.
    for (int i = maxIndex - 1; i > start; i--) {
      int score = i - start;
      score *= score;
      score *= maxIndex - i;
      // Example: start 4, maxIndex 20, i 14, count 10 and maxValue 200 score 100 * 6 * 190 =
      // 114000.
      int diff = maxValue - histogram[i];
      if (score * diff > bestScore) {
        bestScore = score * diff;
        bestIndex = i;
      }
    }

    // Example: bucket 14 gives 112, so luminance 0..111 counts as black.
    return bestIndex << 3;
  }

  /** Prepare scratch buffers for a frame of {@code width} px. */
  private void resetBuffers(int width) {
    // The buffer only grows, and a narrower source keeps the larger buffer.
    if (scratchBuffer.length < width) {
      scratchBuffer = new byte[width];
    }
    // Counts are cleared on every call so one frame never adds to the next.
    for (int x = 0; x < HISTOGRAM_BUCKETS; x++) {
      histogram[x] = 0;
    }
  }

  // --- public API   -------------------------------------------------

  @Override
  public BitMatrix getBlackMatrix() throws CachedStatelessException {
    LuminanceSource source = getContext();
    int width = source.getWidth();
    int height = source.getHeight();

    BitMatrix matrix = new BitMatrix(width, height);

    resetBuffers(width);

    int[] histogram = this.histogram;

    // Sample four rows at 1/5 .. 4/5 of the height, using the middle 3/5 of each row.
    for (int y = 1; y < 5; y++) {
      // Example: a height of 500 samples rows 100, 200, 300 and 400.
      int row = height * y / 5;
      byte[] luminances = source.getRow(row, this.scratchBuffer);
      // Example: a width of 500 scans x = 100 to 399.
      int right = (width << 2) / 5;
      for (int x = width / 5; x < right; x++) {
        // & 0xff turns the signed byte into 0..255, and >> 3 maps that to bucket 0..31.
        histogram[(luminances[x] & 0xff) >> 3]++;
      }
    }

    // Throws when the sampled histogram has no two peaks at least 3 buckets apart.
    int threshold = estimateThreshold(histogram);

    // Pixels are read row-major with stride width, and a set bit marks a pixel strictly below the
    // threshold.
    byte[] pixels = source.getMatrix();
    for (int y = 0; y < height; y++) {
      int offset = y * width;
      for (int x = 0; x < width; x++) {
        if ((pixels[offset + x] & 0xff) < threshold) {
          matrix.set(x, y);
        }
      }
    }

    return matrix;
  }

  @Override
  public BitArray getBlackRow(int y, BitArray row) throws CachedStatelessException {
    LuminanceSource source = getContext();
    int width = source.getWidth();
    // A supplied row is reused only if it is wide enough, and it is cleared so no earlier bits
    // remain.
    if (row == null || row.getSize() < width) {
      row = new BitArray(width);
    } else {
      row.clear();
    }

    resetBuffers(width);
    byte[] localLuminances = source.getRow(y, scratchBuffer);
    int[] localBuckets = this.histogram;
    // Unlike getBlackMatrix, every pixel of this one row feeds the histogram.
    for (int x = 0; x < width; x++) {
      localBuckets[(localLuminances[x] & 0xff) >> 3]++;
    }
    int blackPoint = estimateThreshold(localBuckets);

    if (width < 3) {
      // Too narrow for the three-pixel kernel: compare pixels directly.
      for (int x = 0; x < width; x++) {
        if ((localLuminances[x] & 0xff) < blackPoint) {
          row.set(x);
        }
      }
    } else {
      int left = localLuminances[0] & 0xff;
      int center = localLuminances[1] & 0xff;
      // Pixels 0 and width - 1 are never set on this path.
      for (int x = 1; x < width - 1; x++) {
        int right = localLuminances[x + 1] & 0xff;
        // Sharpen with a (-1 4 -1) / 2 kernel before comparing.
        if (((center << 2) - left - right) / 2 < blackPoint) {
          row.set(x);
        }
        left = center;
        center = right;
      }
    }
    return row;
  }

  @Override
  public AbstractStep createBinarizer(LuminanceSource source) {
    return new ThresholdBinarizer(source);
  }
}
