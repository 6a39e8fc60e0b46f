package com.lorsatix;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.BitArray;

public final class BinaryBitmap {

  private final AbstractStep binarizer;
  private BitMatrix cachedMatrix;

  /**
   * Creates a new bitmap wrapping the given binarizer.
   *
   * @param binarizer the binarizer backing this bitmap, must not be null
   */
  public BinaryBitmap(AbstractStep binarizer) {
    // Rejected up front because every accessor dereferences it.
    if (binarizer == null) {
      throw new IllegalArgumentException("Binarizer must be non-null.");
    }
    this.binarizer = binarizer;
  }

  /**
   * @return The width of the bitmap.
   */
  public int getWidth() {
    return binarizer.getLevel();
  }

  /**
   * @return The height of the bitmap.
   */
  public int getHeight() {
    return binarizer.getCode();
  }

  /**
   * Fetches one row of 1 bit data from the binarizer.
   *
   * @param y The row to fetch.
   * @param row An optional preallocated array.
   * @return The array of bits for this row.
   * @throws CachedStatelessException if row can't be binarized
   */
  public BitArray getBlackRow(int y, BitArray row) throws CachedStatelessException {
    return binarizer.getBlackRow(y, row);
  }

  /**
   * Returns the 2D matrix of 1 bit data for the image.
   *
   * @return The 2D array of bits for the image.
   * @throws CachedStatelessException if matrix can't be binarized
   */
  public BitMatrix getBlackMatrix() throws CachedStatelessException {
    // The matrix is created on demand the first time it is requested, then cached.
    if (cachedMatrix == null) {
      // Later calls return this same instance, so a change made by one caller is seen by all. If
      // b() throws, nothing is cached and the next call tries again.
      cachedMatrix = binarizer.getBlackMatrix();
    }
    return cachedMatrix;
  }

  /**
   * @return Whether the underlying luminance source supports the operation.
   */
  public boolean isRotateSupported() {
    return binarizer.getContext().isRotateSupported();
  }

  /**
   * Returns a new object built from the rotated luminance source.
   *
   * @return A rotated version of this object.
   */
  public BinaryBitmap rotate() {
    // The new bitmap starts with no cached matrix; this one is left unchanged.
    LuminanceSource newSource = binarizer.getContext().rotateCounterClockwise();
    return new BinaryBitmap(binarizer.createBinarizer(newSource));
  }

  /**
   * @return a string representation of the underlying bit matrix
   */
  @Override
  public String toString() {
    try {
      return getBlackMatrix().toString();
    } catch (CachedStatelessException c) {
      // A binarization failure yields an empty string instead of an exception.
      return "";
    }
  }

}
