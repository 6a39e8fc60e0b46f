/*
 * Gives the inherited runner each source inverted, then binarized by AdaptiveThresholdBinarizer,
 * instead of as received.
 */
package com.lorsatix;

public class PixelSourceFactory extends RequestRunner {
	
	public PixelSourceFactory(BitmapReader delegate) {
		super(delegate);
	}
	
	@Override
	protected BinaryBitmap wrapRequest(LuminanceSource source) {
		return new BinaryBitmap(new AdaptiveThresholdBinarizer(source.invert()));
	}
	
}
