/*
 * Tries a list of barcode readers on an image and returns the first result. setHints builds that
 * list from the hints map. Formats listed under POSSIBLE_FORMATS choose the readers, and
 * TRY_HARDER moves the 1D reader from the front to the end. decode and decodeWithoutHints rebuild
 * the list on every call. decodeWithoutHints2 reuses the list from an earlier call and builds it
 * only when none exists. The hints and the reader array are instance state shared by these calls,
 * and reset passes through to each reader.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

public final class MultiFormatBarcodeReader implements BitmapReader {

    private Map<DecodeHintType, ?> hints;
    private BitmapReader[] readers;

    /**
     * Returns the result of the first reader, in array order, that decodes the image. A
     * ReaderException from one reader moves on to the next. If none succeeds, or no list has been
     * built yet, it throws CachedStatelessException.getInstance().
     */
    private ScanResult tryReaders(BinaryBitmap image) throws CachedStatelessException {
        if (this.readers != null) {
            for (BitmapReader reader : readers) {
                try {
                    return reader.decode(image, this.hints);
                } catch (ReaderException ignored) {
                }
            }
        }
        throw CachedStatelessException.getInstance();
    }

    @Override
    public ScanResult decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws CachedStatelessException {
        setHints(hints);
        return tryReaders(image);
    }

    @Override
    public ScanResult decodeWithoutHints(BinaryBitmap image) throws CachedStatelessException {
        setHints(null);
        return tryReaders(image);
    }

    /**
     * Reuses the readers and hints from the last setHints call. Only when no list exists yet does
     * it build the default list without hints.
     */
    public ScanResult decodeWithoutHints2(BinaryBitmap image) throws CachedStatelessException {
        if (this.readers == null) {
            setHints(null);
        }
        return tryReaders(image);
    }

    public void setHints(Map<DecodeHintType, ?> hints) {
        this.hints = hints;
        boolean oneDRequested = false;
        // Only the presence of TRY_HARDER is checked, not its value.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        // Unchecked cast: the POSSIBLE_FORMATS value is taken to be a collection of BarcodeFormat.
        Collection<BarcodeFormat> formats = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        Collection<BitmapReader> readers = new ArrayList<>();
        if (!(formats == null)) {
            // Any of these 1D formats adds a single MultiFormatOneDReader, which receives the full
            // hints.
            if (formats.contains(BarcodeFormat.UPC_A) || formats.contains(BarcodeFormat.UPC_E) || formats.contains(BarcodeFormat.EAN_13) || formats.contains(BarcodeFormat.EAN_8) || formats.contains(BarcodeFormat.CODABAR) || formats.contains(BarcodeFormat.CODE_39) || formats.contains(BarcodeFormat.CODE_93) || formats.contains(BarcodeFormat.CODE_128) || formats.contains(BarcodeFormat.ITF) || formats.contains(BarcodeFormat.RSS_14) || formats.contains(BarcodeFormat.RSS_EXPANDED)) {
                oneDRequested = true;
            }
            // Without TRY_HARDER the 1D reader goes first; with it, the 1D reader goes last, after
            // the 2D readers. For example, {QR_CODE, EAN_13} with TRY_HARDER gives QrCodeReader,
            // then MultiFormatOneDReader.
            if (oneDRequested && !tryHarder) {
                readers.add(new MultiFormatOneDReader(hints));
            }
            if (formats.contains(BarcodeFormat.QR_CODE)) {
                readers.add(new QrCodeReader());
            }
            if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
                readers.add(new DataMatrixReader());
            }
            if (formats.contains(BarcodeFormat.AZTEC)) {
                readers.add(new AztecReader());
            }
            if (formats.contains(BarcodeFormat.PDF_417)) {
                readers.add(new Pdf417Decoder());
            }
            if (formats.contains(BarcodeFormat.MAXICODE)) {
                readers.add(new MaxiCodeReader());
            }
            if (oneDRequested && tryHarder) {
                readers.add(new MultiFormatOneDReader(hints));
            }
        }
        // Reached when there are no hints, no POSSIBLE_FORMATS, or none of the listed formats
        // matched. Every reader is then added, with the same rule for placing the 1D reader.
        if (readers.isEmpty()) {
            if (!tryHarder) {
                readers.add(new MultiFormatOneDReader(hints));
            }
            readers.add(new QrCodeReader());
            readers.add(new DataMatrixReader());
            readers.add(new AztecReader());
            readers.add(new Pdf417Decoder());
            readers.add(new MaxiCodeReader());
            if (tryHarder) {
                readers.add(new MultiFormatOneDReader(hints));
            }
        }
        // Replaces the previous array entirely.
        this.readers = readers.toArray(new BitmapReader[readers.size()]);
    }

    @Override
    public void reset() {
        if (this.readers != null) {
            for (BitmapReader reader : this.readers) {
                reader.reset();
            }
        }
    }
}
