/*
 * Combines several one-dimensional barcode readers into one. The constructor chooses readers from
 * the POSSIBLE_FORMATS hint. decodeRow tries them in order on a row and returns the first result.
 * With no hint, or with no listed format matching a reader here, the full default set is used.
 * reset is passed on to every child reader.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import com.google.zxing.common.BitArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

/**
 * 一维码统一的组合读码器
 *
 */
public final class MultiFormatOneDReader extends OneDReader {

    /**
     * The order is fixed at construction, and an earlier reader's result wins even if a later
     * reader could also decode the row.
     */
    private final OneDReader[] readers;

    /**
     * 使用 HINTS
     *
     * @param hints 提示信息
     */
    public MultiFormatOneDReader(Map<DecodeHintType, ?> hints) {
        // The hint value is cast to a collection without checking. For ASSUME_CODE_39_CHECK_DIGIT,
        // only a non-null value matters, whatever its content.
        Collection<BarcodeFormat> possibleFormats = hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        boolean useCode39CheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<OneDReader> readers = new ArrayList<OneDReader>();
        if (possibleFormats != null) {
            // Any one of the four EAN and UPC formats adds a single MultiFormatOneDReader2 built
            // with the same hints.
            if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
                    possibleFormats.contains(BarcodeFormat.UPC_A) ||
                    possibleFormats.contains(BarcodeFormat.EAN_8) ||
                    possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new MultiFormatOneDReader2(hints));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                readers.add(new Code39Reader(useCode39CheckDigit));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                readers.add(new Code93Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                readers.add(new Code128Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF)) {
                readers.add(new ItfReader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                readers.add(new CodabarReader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                readers.add(new Rss14Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readers.add(new RssExpandedReader());
            }
        }
        // For example, hints listing only QR_CODE add no reader above, so all eight defaults are
        // used. In this set Codabar comes before Code 93, and Code39Reader is built without the
        // check-digit flag.
        if (readers.isEmpty()) {
            readers.add(new MultiFormatOneDReader2(hints));
            readers.add(new Code39Reader());
            readers.add(new CodabarReader());
            readers.add(new Code93Reader());
            readers.add(new Code128Reader());
            readers.add(new ItfReader());
            readers.add(new Rss14Reader());
            readers.add(new RssExpandedReader());
        }
        this.readers = readers.toArray(new OneDReader[readers.size()]);
    }

    @Override
    public ScanResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws CachedStatelessException {

        for (OneDReader reader : readers) {
            try {
                // A reader that throws ReaderException is skipped and the next one is tried; any
                // other exception ends the loop and propagates.
                return reader.decodeRow(rowNumber, row, hints);
            } catch (ReaderException ignored) {
                // continue
            }
        }

        // Reached only after every reader has rejected the row.
        throw CachedStatelessException.getInstance();
    }

    @Override
    public void reset() {
        for (OneDReader reader : readers) {
            reader.reset();
        }
    }

}
