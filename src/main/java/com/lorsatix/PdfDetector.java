package com.lorsatix;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

/**
 * Locates PDF417 codes with the barcode library's detector: the matrix they were found in (turned
 * half round when they were only found that way) and the eight vertices of each code.
 */
final class PdfDetector {

  private PdfDetector() {
  }

  static PayloadBundle detect(BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean multiple)
      throws CachedStatelessException {
    PDF417DetectorResult result;
    try {
      result = Detector.detect(LibraryDecoding.libraryBitmap(image), hints, multiple);
    } catch (NotFoundException e) {
      throw CachedStatelessException.getInstance();
    }
    List<Vertex2D[]> fieldGroups = new ArrayList<>();
    for (ResultPoint[] points : result.getPoints()) {
      fieldGroups.add(LibraryDecoding.vertices(points));
    }
    return new PayloadBundle(result.getBits(), fieldGroups);
  }
}
