/*
 * Pairs a decoded barcode result with the YUV frame it came from. Text, raw bytes, format and
 * metadata pass straight through from the result, and getBitmap renders the frame.
 */
package com.lorsatix;

import android.graphics.Bitmap;

import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

public class ScanResultHolder {
    private final int bitmapMode;
    protected ScanResult result;
    protected YuvFrame bitmapSource;

    /**
     * Both arguments must be non-null for the getters to work.
     */
    public ScanResultHolder(ScanResult scanResult, YuvFrame planarYUVLuminanceSource) {
        bitmapMode = 2;
        result = scanResult;
        bitmapSource = planarYUVLuminanceSource;
    }

    public BarcodeFormat getResultInfo() {
        return result.getBarcodeFormat();
    }

    public Bitmap getBitmap() {
        return bitmapSource.toBitmap(2);
    }

    public byte[] getRawBytes() {
        return result.getRawBytes();
    }

    public Map<ResultMetadataType, Object> getResultMetadata() {
        return result.getResultMetadata();
    }

    @Override
    public String toString() {
        // Gives the decoded text, the same as getText.
        return result.getText();
    }

    public String getText() {
        return result.getText();
    }
}
