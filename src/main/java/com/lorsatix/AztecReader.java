/*
 * Decodes an Aztec symbol from a binarized image in up to two detection passes: detect(false)
 * first, then detect(true) only if the first pass gave no payload. The corner points are reported
 * to an optional callback from the hints. They are then wrapped, together with the payload's text,
 * bytes and bit length, in a ScanResult stamped with the current time. The reader keeps no state,
 * so reset does nothing and decodeWithoutHints is decode with null hints.
 */
package com.lorsatix;

import java.util.List;
import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultMetadataType;

public final class AztecReader implements BitmapReader {

    /**
     * Locates and decodes a code in an image.
     *
     * @return the result of decoding the Aztec code
     */
    @Override
    public ScanResult decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws CachedStatelessException, NoStackTraceException {
        QrCodeDetector detector = new QrCodeDetector(image.getBlackMatrix());
        BinaryPayload decoderResult = null;
        Vertex2D[] points = null;
        // The first pass's failure is kept so that, when both passes fail, the caller sees the
        // earlier exception rather than the second.
        CachedStatelessException firstTryException = null;
        NoStackTraceException firstTryErrorsException = null;
        try {
            DetectionResultPart rawResult = detector.detect(false);
            points = rawResult.getPoints();
            decoderResult = new PayloadDecoder().decode(rawResult);
        } catch (CachedStatelessException e) {
            firstTryException = e;
        } catch (NoStackTraceException e) {
            firstTryErrorsException = e;
        }

        if (decoderResult == null) {
            try {
                DetectionResultPart rawResult = detector.detect(true);
                points = rawResult.getPoints();
                decoderResult = new PayloadDecoder().decode(rawResult);
            } catch (CachedStatelessException | NoStackTraceException e) {
                if (firstTryException != null) {
                    throw firstTryException;
                }
                if (firstTryErrorsException != null) {
                    throw firstTryErrorsException;
                }
                throw e;
            }
        }

        if (hints != null) {
            EventListener2 rpcb = (EventListener2) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                // points is set in the same try block as decoderResult, so it is available
                // whenever a payload exists; the callback gets each point in array order.
                for (Vertex2D point : points) {
                    rpcb.onResultPoint(point);
                }
            }
        }

        ScanResult result = new ScanResult(decoderResult.getName(), decoderResult.getData(), decoderResult.getBitLength(), points,
                BarcodeFormat.AZTEC, System.currentTimeMillis());

        // Each metadata entry is attached only when the payload supplies a non-null value for it.
        List<byte[]> byteSegments = decoderResult.getChunks();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getMimeType();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }

    @Override
    public ScanResult decodeWithoutHints(BinaryBitmap image) throws CachedStatelessException, NoStackTraceException {
        return decode(image, null);
    }

    @Override
    public void reset() {
        // do nothing
    }

}
