package com.lorsatix;

import java.util.Map;
import com.google.zxing.DecodeHintType;

/**
 * The general interface for bitmap decoding
 */
public interface BitmapReader {

    /**
     * Locates and decodes a barcode within an image without any hints.
     *
     * @param image image to decode
     * @return {@link ScanResult} containing encoded data
     */
    ScanResult decodeWithoutHints(BinaryBitmap image)
            throws CachedStatelessException, CachedStatelessException2, NoStackTraceException;

    /**
     * Resets any internal state the implementation has after a decode, to prepare it
     * for reuse.
     */
    void reset();

    /**
     * Locates and decodes a barcode within an image, using the given hints.
     *
     * @param image image to decode
     * @param hints hints that may help the implementation decode
     * @return {@link ScanResult} containing encoded data
     */
    ScanResult decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws CachedStatelessException, CachedStatelessException2, NoStackTraceException;
}
