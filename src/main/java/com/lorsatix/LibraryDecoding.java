package com.lorsatix;

import java.util.EnumMap;
import java.util.Map;
import com.google.zxing.Binarizer;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.detector.Detector;

/**
 * The 2D readers' way into the barcode library: its QR detector, its QR and Data Matrix decoders
 * and its readers that take the library's own bitmap; their results and failures are handed on as
 * this package's own.
 */
final class LibraryDecoding {

  private LibraryDecoding() {
  }

  /**
   * Locates a QR code with the library's detector: the sampled bits, then the bottom-left,
   * top-left and top-right finder points and the alignment point when there is one.
   */
  static DetectorResult detectQrCode(BitMatrix image, Map<DecodeHintType, ?> hints)
      throws CachedStatelessException, NoStackTraceException {
    com.google.zxing.common.DetectorResult result;
    try {
      result = new Detector(image).detect(libraryHints(hints));
    } catch (NotFoundException e) {
      throw CachedStatelessException.getInstance();
    } catch (FormatException e) {
      throw NoStackTraceException.getInstance();
    }
    return new DetectorResult(result.getBits(), vertices(result.getPoints()));
  }

  static BinaryPayload decode(com.google.zxing.qrcode.decoder.Decoder decoder, BitMatrix bits,
      Map<DecodeHintType, ?> hints) throws NoStackTraceException, CachedStatelessException2 {
    try {
      return payload(decoder.decode(bits, hints));
    } catch (ChecksumException e) {
      throw CachedStatelessException2.getInstance();
    } catch (FormatException e) {
      throw NoStackTraceException.getInstance();
    }
  }

  static BinaryPayload decode(com.google.zxing.datamatrix.decoder.Decoder decoder, BitMatrix bits)
      throws NoStackTraceException, CachedStatelessException2 {
    try {
      return payload(decoder.decode(bits));
    } catch (ChecksumException e) {
      throw CachedStatelessException2.getInstance();
    } catch (FormatException e) {
      throw NoStackTraceException.getInstance();
    }
  }

  /**
   * The library's mirror correction on this package's points: a code read mirrored has its
   * bottom-left and top-right points swapped back.
   */
  static void applyMirroredCorrection(QRCodeDecoderMetaData metaData, Vertex2D[] points) {
    if (!metaData.isMirrored() || points == null || points.length < 3) {
      return;
    }
    Vertex2D bottomLeft = points[0];
    points[0] = points[2];
    points[2] = bottomLeft;
  }

  /**
   * The decoded text and bytes; the structured-append sequence number is the payload's end and
   * its parity the start; the library's extra result (QR mirroring, PDF417 metadata) is the tag.
   */
  static BinaryPayload payload(DecoderResult result) {
    BinaryPayload payload = new BinaryPayload(result.getRawBytes(), result.getText(), result.getByteSegments(),
        result.getECLevel(), result.getStructuredAppendSequenceNumber(), result.getStructuredAppendParity());
    payload.setBitLength(result.getNumBits());
    payload.setTag(result.getOther());
    return payload;
  }

  static ScanResult scanResult(Result result) {
    ScanResult scanResult = new ScanResult(result.getText(), result.getRawBytes(), result.getNumBits(),
        vertices(result.getResultPoints()), result.getBarcodeFormat(), result.getTimestamp());
    scanResult.putAllMetadata(result.getResultMetadata());
    return scanResult;
  }

  static Vertex2D[] vertices(ResultPoint[] points) {
    if (points == null) {
      return null;
    }
    Vertex2D[] vertices = new Vertex2D[points.length];
    for (int i = 0; i < points.length; i++) {
      vertices[i] = points[i] == null ? null : new Vertex2D(points[i].getX(), points[i].getY());
    }
    return vertices;
  }

  static ResultPoint point(Vertex2D vertex) {
    return vertex == null ? null : new ResultPoint(vertex.getX(), vertex.getY());
  }

  /**
   * The hints as the library reads them: a point listener of this package is told of each point
   * that the library finds.
   */
  static Map<DecodeHintType, ?> libraryHints(Map<DecodeHintType, ?> hints) {
    Object callback = hints == null ? null : hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
    if (!(callback instanceof EventListener2)) {
      return hints;
    }
    EventListener2 listener = (EventListener2) callback;
    Map<DecodeHintType, Object> libraryHints = new EnumMap<>(DecodeHintType.class);
    libraryHints.putAll(hints);
    libraryHints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK,
        (ResultPointCallback) point -> listener.onResultPoint(new Vertex2D(point.getX(), point.getY())));
    return libraryHints;
  }

  /**
   * This package's bitmap as the library's, for the library's readers that ask a bitmap only for
   * its black matrix and rows (MaxiCode, the PDF417 detector).
   */
  static com.google.zxing.BinaryBitmap libraryBitmap(BinaryBitmap image) {
    return new com.google.zxing.BinaryBitmap(new BitmapBinarizer(image));
  }

  private static final class BitmapBinarizer extends Binarizer {

    private final BinaryBitmap image;

    BitmapBinarizer(BinaryBitmap image) {
      super(new SizeOnlySource(image.getWidth(), image.getHeight()));
      this.image = image;
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
      try {
        return image.getBlackRow(y, row);
      } catch (CachedStatelessException e) {
        throw NotFoundException.getNotFoundInstance();
      }
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
      try {
        return image.getBlackMatrix();
      } catch (CachedStatelessException e) {
        throw NotFoundException.getNotFoundInstance();
      }
    }

    @Override
    public Binarizer createBinarizer(com.google.zxing.LuminanceSource source) {
      throw new UnsupportedOperationException("Only the binarized image is at hand.");
    }
  }

  /** The size of the binarized image; its luminance is not at hand. */
  private static final class SizeOnlySource extends com.google.zxing.LuminanceSource {

    SizeOnlySource(int width, int height) {
      super(width, height);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
      throw new UnsupportedOperationException("Only the binarized image is at hand.");
    }

    @Override
    public byte[] getMatrix() {
      throw new UnsupportedOperationException("Only the binarized image is at hand.");
    }
  }
}
