package com.lorsatix;

/**
 * The luminance of another source, inverted: each value v becomes 255 - v, so dark reads as light
 * and light as dark.
 */
public final class WrappedLuminanceSource extends LuminanceSource {

	private final LuminanceSource delegate;

	public WrappedLuminanceSource(LuminanceSource delegate) {
		super(delegate.getWidth(), delegate.getHeight());
		this.delegate = delegate;
	}

	@Override
	public byte[] getRow(int y, byte[] row) {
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
		byte[] invertedMatrix = new byte[length];
		for (int i = 0; i < length; i++) {
			invertedMatrix[i] = (byte) (255 - (matrix[i] & 0xFF));
		}
		return invertedMatrix;
	}

	/** Inverting again gives back the original source. */
	@Override
	public LuminanceSource invert() {
		return delegate;
	}
}
