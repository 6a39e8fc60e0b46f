package com.lorsatix;

import com.google.zxing.FormatException;
import com.google.zxing.ResultPoint;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.common.DecoderResult;

/**
 * Decodes the bits of a detected Aztec code with the barcode library's Aztec decoder; the
 * detection's flag is the compact form, its row count the data blocks and its column count the
 * layers.
 */
final class PayloadDecoder {

  BinaryPayload decode(DetectionResultPart detectorResult) throws NoStackTraceException {
    Vertex2D[] points = detectorResult.getPoints();
    ResultPoint[] corners = new ResultPoint[points.length];
    for (int i = 0; i < points.length; i++) {
      corners[i] = new ResultPoint(points[i].getX(), points[i].getY());
    }
    AztecDetectorResult aztecResult = new AztecDetectorResult(detectorResult.getBits(), corners,
        detectorResult.isMirrored(), detectorResult.getRowCount(), detectorResult.getColumnCount());
    DecoderResult result;
    try {
      result = new Decoder().decode(aztecResult);
    } catch (FormatException e) {
      throw NoStackTraceException.getInstance();
    }
    BinaryPayload payload = new BinaryPayload(result.getRawBytes(), result.getText(), result.getByteSegments(),
        result.getECLevel());
    payload.setBitLength(result.getNumBits());
    return payload;
  }
}
