package com.lorsatix;

import java.util.Map;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;

/**
 * A one-dimensional reader whose rows are decoded by the barcode library's reader of the same
 * format; its result and its failures are handed on as this package's own.
 */
abstract class LibraryOneDReader extends OneDReader {

  private final com.google.zxing.oned.OneDReader reader;

  LibraryOneDReader(com.google.zxing.oned.OneDReader reader) {
    this.reader = reader;
  }

  @Override
  public ScanResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType,?> hints)
      throws CachedStatelessException, CachedStatelessException2, NoStackTraceException {
    Result result;
    try {
      result = reader.decodeRow(rowNumber, row, hints);
    } catch (NotFoundException e) {
      throw CachedStatelessException.getInstance();
    } catch (ChecksumException e) {
      throw CachedStatelessException2.getInstance();
    } catch (FormatException e) {
      throw NoStackTraceException.getInstance();
    }
    ResultPoint[] points = result.getResultPoints();
    Vertex2D[] resultPoints = null;
    if (points != null) {
      resultPoints = new Vertex2D[points.length];
      for (int i = 0; i < points.length; i++) {
        resultPoints[i] = points[i] == null ? null : new Vertex2D(points[i].getX(), points[i].getY());
      }
    }
    ScanResult scanResult = new ScanResult(result.getText(), result.getRawBytes(), result.getNumBits(),
        resultPoints, result.getBarcodeFormat(), result.getTimestamp());
    scanResult.putAllMetadata(result.getResultMetadata());
    return scanResult;
  }

  @Override
  public void reset() {
    reader.reset();
  }
}
