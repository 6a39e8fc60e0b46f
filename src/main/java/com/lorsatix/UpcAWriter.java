/*
 * Encodes UPC-A by delegating to ZXing's EAN-13 writer, since a UPC-A code is an EAN-13 code with
 * a leading zero. Any other format raises an IllegalArgumentException that names it.
 */
package com.lorsatix;

import java.util.Map;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

public final class UpcAWriter implements BarcodeWriter {
    private final com.google.zxing.oned.EAN13Writer writer = new com.google.zxing.oned.EAN13Writer();

    @Override
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height,
            Map<EncodeHintType, ?> hints) throws WriterException {
        if (barcodeFormat == BarcodeFormat.UPC_A) {
            // Prefixing 0 turns UPC-A 036000291452 into EAN-13 0036000291452; this method checks
            // nothing in contents itself and leaves digit checks to the EAN-13 writer.
            StringBuilder sb = new StringBuilder();
            sb.append("0");
            sb.append(contents);
            return this.writer.encode(sb.toString(), BarcodeFormat.EAN_13, width, height, hints);
        }
        StringBuilder errorBuilder = new StringBuilder();
        errorBuilder.append("Can only encode UPC-A, but got ");
        errorBuilder.append(barcodeFormat);
        throw new IllegalArgumentException(errorBuilder.toString());
    }
}
