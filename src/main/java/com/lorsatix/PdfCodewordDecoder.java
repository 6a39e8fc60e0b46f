package com.lorsatix;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.pdf417.PDF417ResultMetadata;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;

/**
 * Decodes a located PDF417 code with the barcode library's scanning decoder; the library's
 * macro PDF417 metadata is handed on as RequestOptions2, whose last-segment flag (enabled),
 * segment index (page size) and optional data (selected indexes) it keeps.
 */
final class PdfCodewordDecoder {

  private PdfCodewordDecoder() {
  }

  static BinaryPayload decodeCodewords(BitMatrix image, Vertex2D imageTopLeft, Vertex2D imageBottomLeft,
      Vertex2D imageTopRight, Vertex2D imageBottomRight, int minCodewordWidth, int maxCodewordWidth)
      throws CachedStatelessException, NoStackTraceException, CachedStatelessException2 {
    DecoderResult result;
    try {
      result = PDF417ScanningDecoder.decode(image, LibraryDecoding.point(imageTopLeft),
          LibraryDecoding.point(imageBottomLeft), LibraryDecoding.point(imageTopRight),
          LibraryDecoding.point(imageBottomRight), minCodewordWidth, maxCodewordWidth);
    } catch (NotFoundException e) {
      throw CachedStatelessException.getInstance();
    } catch (ChecksumException e) {
      throw CachedStatelessException2.getInstance();
    } catch (FormatException e) {
      throw NoStackTraceException.getInstance();
    }
    BinaryPayload payload = LibraryDecoding.payload(result);
    payload.setTag(metadata((PDF417ResultMetadata) result.getOther()));
    return payload;
  }

  @SuppressWarnings("deprecation")
  private static RequestOptions2 metadata(PDF417ResultMetadata metadata) {
    if (metadata == null) {
      return null;
    }
    RequestOptions2 options = new RequestOptions2();
    options.setEnabled(metadata.isLastSegment());
    options.setPageSize(metadata.getSegmentIndex());
    options.setSelectedIndexes(metadata.getOptionalData());
    return options;
  }
}
