package com.lorsatix;

import com.google.zxing.LuminanceSource;

/**
 * Wraps another {@link LuminanceSource} and returns its bytes inverted: each value becomes (255 - value).
 */
public final class InvertedByteData extends LuminanceSource {

  private final LuminanceSource delegate;

  public InvertedByteData(LuminanceSource delegate) {
    super(delegate.getWidth(), delegate.getHeight());
    this.delegate = delegate;
  }

  @Override
  public byte[] getRow(int y, byte[] row) {
    // Inverts the delegate's row in place, and only the first getWidth() bytes.
    row = delegate.getRow(y, row);
    int width = getWidth();
    for (int i = 0; i < width; i++) {
      row[i] = (byte) (255 - (row[i] & 0xFF));
    }
    return row;
  }

  @Override
  public byte[] getMatrix() {
    byte[] matrix = delegate.getMatrix();
    int length = getWidth() * getHeight();
    // Fills a new array and leaves the delegate's bytes unchanged. For example, 0 becomes 255 and
    // 200 becomes 55.
    byte[] invertedMatrix = new byte[length];
    for (int i = 0; i < length; i++) {
      invertedMatrix[i] = (byte) (255 - (matrix[i] & 0xFF));
    }
    return invertedMatrix;
  }

  @Override
  public boolean isRotateSupported() {
    return delegate.isRotateSupported();
  }

  @Override
  public LuminanceSource invert() {
    return delegate;
  }

  @Override
  public LuminanceSource rotateCounterClockwise() {
    // Wraps again so the derived data stays inverted.
    return new InvertedByteData(delegate.rotateCounterClockwise());
  }
}
