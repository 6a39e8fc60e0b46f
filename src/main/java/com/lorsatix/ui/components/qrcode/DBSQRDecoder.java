package com.lorsatix.ui.components.qrcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * A QR code scanner working on bitmaps.
 */
public class DBSQRDecoder {

    public DBSQRDecoder() {
    }

    @NonNull
    private BinaryBitmap convertQRAsBinaryBitmap(Bitmap bitmap, int sourceWidth, int sourceHeight) {
        int[] pixels = getPixels(bitmap, sourceWidth, sourceHeight);

        RGBLuminanceSource source = new RGBLuminanceSource(sourceWidth, sourceHeight, pixels);

        HybridBinarizer binarizer = new HybridBinarizer(source);
        BinaryBitmap logicalBitmap = new BinaryBitmap(binarizer);

        return logicalBitmap;
    }

    private int[] getPixels(Bitmap bitmap, int sourceWidth, int sourceHeight) {
        // One int per pixel with a row stride equal to the width. For example, 640x480 gives
        // 307200 entries.
        int[] pixels = new int[sourceWidth * sourceHeight];
        bitmap.getPixels(pixels, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
        return pixels;
    }

    /**
     * Scan for QR code from bitmap.
     * Bitmap will be recycled after scanning.
     *
     * @param bitmap a qr code image bitmap
     * @return result string of qr code, or null if there is none
     * @throws InvalidQRException if decoding the bitmap fails.
     */
    public String scanQRFromBitmap(Bitmap bitmap) throws InvalidQRException {
        // A null bitmap yields null instead of an exception, and nothing is recycled.
        if (bitmap == null) {
            return null;
        }

        int sourceWidth = bitmap.getWidth();
        int sourceHeight = bitmap.getHeight();

        BinaryBitmap binaryBitmap = convertQRAsBinaryBitmap(bitmap, sourceWidth, sourceHeight);

        try {
            QRCodeReader qrReader = new QRCodeReader();
            Result result = qrReader.decode(binaryBitmap);

            if (result == null || result.getText() == null) {
                return null;
            }
            return result.getText();
        } catch (ReaderException e) {
            // Only this exception type is wrapped. Any other exception propagates unchanged, and
            // the bitmap is still recycled.
            throw new InvalidQRException(e);
        } finally {
            // Runs on success, on an empty result and on failure, so callers must not use the
            // bitmap after this call.
            bitmap.recycle();
        }
    }
}
