/*
 * Decodes PDF417 symbols from a binary image. The detector returns a shared bit matrix and point
 * groups, and for each group the codeword decoder reads the symbol using four of the points and
 * estimated minimum and maximum codeword widths. Each decoded symbol becomes a result that carries
 * its points and metadata.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultMetadataType;

/**
 * This class attempts to decode a black and white bitMatrix containing a PDF417 code into text.
 */
public final class Pdf417Decoder implements BitmapReader {

  @Override
  public ScanResult decode(final BinaryBitmap image, final Map<DecodeHintType, ?> hintsInput)
          throws CachedStatelessException, NoStackTraceException, CachedStatelessException2 {
    // Only the first result is returned. An empty array or a null first entry becomes the cached
    // exception instead.
    ScanResult[] results = decodeAll(image, hintsInput, false);
    if (results == null || results.length == 0 || results[0] == null) {
      throw CachedStatelessException.getInstance();
    }
    return results[0];
  }

  @Override
  public ScanResult decodeWithoutHints(final BinaryBitmap image)
          throws CachedStatelessException, NoStackTraceException, CachedStatelessException2 {
    return decode(image, null);
  }


  @Override
  public void reset() {
  }

  private static ScanResult[] decodeAll(BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean multiple)
          throws CachedStatelessException, NoStackTraceException, CachedStatelessException2 {
    final List<ScanResult> results = new ArrayList<>();
    final PayloadBundle           detectorResult = PdfDetector.detect(image, hints, multiple);

    // Each group needs at least eight points: indices 4 to 7 go to the codeword decoder, and all
    // eight feed the width estimates.
    for (final Vertex2D[] points : detectorResult.getFieldGroups()) {
      final BitMatrix          matrix = detectorResult.getPayment ();
      final BinaryPayload      decoderResult = PdfCodewordDecoder.decodeCodewords (
              matrix,
              points[4],
              points[5],
              points[6],
              points[7],
              minDistance(points),
              maxDistance(points)
      );
      ScanResult   result  = new ScanResult(decoderResult.getName(),
              decoderResult.getData(),
              points, BarcodeFormat.PDF_417
      );
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL,   decoderResult.getMimeType());
      RequestOptions2 pdf417ResultMetadata = (RequestOptions2) decoderResult.getTag();
      // Extra metadata is attached only when the decoder supplied a tag.
      if (pdf417ResultMetadata != null) {
        result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
      }


      results.add(result);
    }

    return results.toArray(new ScanResult[results.size()]);
  }
  /**
   * Gives the horizontal distance truncated to an int, or 0 when either point is missing.
   */
  private static int pointDistance(Vertex2D a, Vertex2D b) {
    int ret = 0;
    if (a != null && b != null) {
      ret = (int) Math.abs(a.getX() - b.getX());
    }
    return ret;
  }


  /**
   * Same distance as pointDistance, but a missing point gives Integer.MAX_VALUE instead of 0.
   */
  private static int minPointDistance(Vertex2D a, Vertex2D b) {
    int ret = Integer.MAX_VALUE;
    if (a != null && b != null) {
      ret = (int) Math.abs(a.getX() - b.getX());
    }
    return ret;
  }



  // The second distance of each pair is scaled by 17/18 in integer arithmetic.
  private static int minDistance(Vertex2D[] points) {
    return Math.min(Math.min(minPointDistance(points[0], points[4]), minPointDistance(points[6], points[2]) * 17 / 18),
            Math.min(minPointDistance(points[1], points[5]), minPointDistance(points[7], points[3]) * 17 / 18));
  }

  /**
   * For example, widths 30, 36, 32, 36 for pairs 0-4, 6-2, 1-5 and 7-3 scale to 30, 34, 32, 34, so
   * this returns 34 while minDistance returns 30.
   */
  private static int maxDistance(Vertex2D[] pointArray) {
    return Math.max(Math.max(pointDistance(pointArray[0], pointArray[4]), pointDistance(pointArray[6], pointArray[2]) * 17 / 18),
            Math.max(pointDistance(pointArray[1], pointArray[5]), pointDistance(pointArray[7], pointArray[3]) * 17 / 18));
  }
}
