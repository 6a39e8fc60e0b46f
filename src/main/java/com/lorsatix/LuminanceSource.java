package com.lorsatix;

/**
 * Abstract source of 8-bit luminance values for an image whose width and height are fixed at
 * construction.
 */
public abstract class LuminanceSource {

	private final int width;
	private final int height;

	/**
	 * @param width The image width.
	 * @param height The image height.
	 */
	protected LuminanceSource(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * @return The image height.
	 */
	public final int getHeight() {
		return height;
	}

	/**
	 * @return The image width.
	 */
	public final int getWidth() {
		return width;
	}

	/**
	 * @return a new source wrapping this one.
	 */
	public LuminanceSource invert() {
		return new WrappedLuminanceSource(this);
	}

	/**
	 * @return false by default.
	 */
	public boolean isRotateSupported() {
		return false;
	}

	/**
	 * Returns this source rotated by 90 degrees; not supported by default.
	 */
	public LuminanceSource rotateCounterClockwise() {
		throw new UnsupportedOperationException(
				"This luminance source does not support rotation by 90 degrees.");
	}

	/**
	 * Fetches one row of luminance data from this source.
	 *
	 * @param y the row to fetch, which must be in [0,getHeight())
	 * @param row an optional preallocated array. Always use the returned object.
	 * @return an array containing the luminance data.
	 */
	public abstract byte[] getRow(int y, byte[] row);

	/**
	 * @return the luminance data of the whole image, row by row.
	 */
	public abstract byte[] getMatrix();

	@Override
	public final String toString() {
		int width = this.width;
		byte[] row = new byte[width];
		// Capacity is one char per pixel plus one newline per row; for example, a 3x2 image needs
		// 2*(3+1)=8 chars.
		StringBuilder result = new StringBuilder(height * (width + 1));
		for (int y = 0; y < height; y++) {
			// getRow may return a different array than the one passed in, so its result replaces
			// row on every iteration.
			row = getRow(y, row);
			for (int x = 0; x < width; x++) {
				// The mask maps the signed byte to 0..255. The thresholds then split that range
				// into four bands, with the darkest shown as '#'.
				int luminance = row[x] & 0xff;
				result.append(luminance < 0x40 ? '#' : luminance < 0x80 ? '+' : luminance < 0xC0 ? '.' : ' ');
			}
			result.append('\n');
		}
		return result.toString();
	}
}
