/*
 * Declares one operation that encodes a string into a ZXing bit matrix of a given format, size and
 * hints.
 */
package com.lorsatix;

import java.util.Map;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

public interface BarcodeWriter {
	BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException;
}
