package com.lorsatix;

import java.util.Map;

/**
 * The single encoding entry point; failures surface as the checked WriterException.
 */
public interface BarcodeWriter {
	BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException;
}
