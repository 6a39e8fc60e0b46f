/*
 * Decodes UPC-A by running an Ean13Reader delegate and converting its result. Every decode entry
 * point forwards to that delegate and passes the result through maybeReturnResult. That method
 * keeps a result only when its text starts with '0', drops that digit and relabels it as UPC_A
 * with the same points and metadata. A delegate result with any other leading digit becomes a
 * NoStackTraceException, so callers see it as a failed UPC-A decode.
 */
package com.lorsatix;

import java.util.Map;
import com.google.zxing.common.BitArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

/**
 * Implements decoding of the UPC-A format.
 */
public final class UpcAReader extends UpcEanReader {

    private final UpcEanReader delegate;

    public UpcAReader() {
        this.delegate = new Ean13Reader();
    }

    /**
     * Example: delegate text 0123456789012 gives a UPC_A result with text 123456789012, while
     * 5012345678900 throws. Raw bytes are passed as null, and metadata is copied only when the
     * delegate supplied some.
     */
    private static ScanResult maybeReturnResult(ScanResult result)
            throws NoStackTraceException {
        String text = result.getText();
        if (text.charAt(0) == '0') {
            ScanResult upcaResult =
                    new ScanResult(text.substring(1), null, result.getResultPoints(), BarcodeFormat.UPC_A);
            if (result.getResultMetadata() != null) {
                upcaResult.putAllMetadata(result.getResultMetadata());
            }
            return upcaResult;
        } else {
            throw NoStackTraceException.getInstance();
        }
    }

    @Override
    public ScanResult decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws CachedStatelessException, NoStackTraceException {
        return maybeReturnResult(delegate.decode(image, hints));
    }

    @Override
    public ScanResult decodeWithoutHints(BinaryBitmap image)
            throws CachedStatelessException, NoStackTraceException {
        return maybeReturnResult(delegate.decodeWithoutHints(image));
    }

    @Override
    public ScanResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)
            throws CachedStatelessException, NoStackTraceException, CachedStatelessException2 {
        return maybeReturnResult(delegate.decodeRow(rowNumber, row, hints));
    }

    @Override
    protected int decodeMiddle(BitArray row, int[] startGuardPattern, StringBuilder resultString)
            throws CachedStatelessException {
        // Forwards without the leading-zero check because it returns an int rather than a result
        // that could be filtered.
        return delegate.decodeMiddle(row, startGuardPattern, resultString);
    }

    @Override
    public ScanResult decodeRow(int rowNumber, BitArray row, int[] startGuardRange, Map<DecodeHintType, ?> hints)
            throws CachedStatelessException, NoStackTraceException, CachedStatelessException2 {
        return maybeReturnResult(delegate.decodeRow(rowNumber, row, startGuardRange, hints));
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_A;
    }
}
