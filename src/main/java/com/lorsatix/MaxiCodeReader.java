package com.lorsatix;

import java.util.Map;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

/**
 * Reads MaxiCode with the barcode library's reader (a pure, unturned image of the code).
 */
final class MaxiCodeReader implements BitmapReader {

  private final com.google.zxing.maxicode.MaxiCodeReader reader = new com.google.zxing.maxicode.MaxiCodeReader();

  @Override
  public ScanResult decodeWithoutHints(BinaryBitmap image)
      throws CachedStatelessException, CachedStatelessException2, NoStackTraceException {
    return decode(image, null);
  }

  @Override
  public ScanResult decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
      throws CachedStatelessException, CachedStatelessException2, NoStackTraceException {
    try {
      return LibraryDecoding.scanResult(reader.decode(LibraryDecoding.libraryBitmap(image), hints));
    } catch (NotFoundException e) {
      throw CachedStatelessException.getInstance();
    } catch (ChecksumException e) {
      throw CachedStatelessException2.getInstance();
    } catch (FormatException e) {
      throw NoStackTraceException.getInstance();
    }
  }

  @Override
  public void reset() {
    reader.reset();
  }
}
