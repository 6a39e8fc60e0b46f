package com.lorsatix;

/**
 * Wraps another {@link hk4} and returns its bytes inverted: each value becomes (255 - value).
 */
public final class InvertedByteData extends hk4 {

  private final hk4 delegate;

  public InvertedByteData(hk4 delegate) {
    super(delegate.d(), delegate.a());
    this.delegate = delegate;
  }

  @Override
  public byte[] c(int y, byte[] row) {
    // Inverts the delegate's row in place, and only the first d() bytes.
    row = delegate.c(y, row);
    int width = d();
    for (int i = 0; i < width; i++) {
      row[i] = (byte) (255 - (row[i] & 0xFF));
    }
    return row;
  }

  @Override
  public byte[] b() {
    byte[] matrix = delegate.b();
    int length = d() * a();
    // Fills a new array and leaves the delegate's bytes unchanged. For example, 0 becomes 255 and
    // 200 becomes 55.
    byte[] invertedMatrix = new byte[length];
    for (int i = 0; i < length; i++) {
      invertedMatrix[i] = (byte) (255 - (matrix[i] & 0xFF));
    }
    return invertedMatrix;
  }

  @Override
  public boolean f() {
    return delegate.f();
  }

  @Override
  public hk4 e() {
    return delegate;
  }

  @Override
  public hk4 g() {
    // Wraps again so the derived data stays inverted.
    return new InvertedByteData(delegate.g());
  }
}
