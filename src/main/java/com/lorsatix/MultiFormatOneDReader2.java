package com.lorsatix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import com.google.zxing.common.BitArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

/**
 * This implementation can detect and decode multiple UPC/EAN formats at once.
 */
public final class MultiFormatOneDReader2 extends OneDReader {

  private final UpcEanReader[] readers;

  /**
   * Builds the reader list from POSSIBLE_FORMATS. The unchecked cast assumes that hint holds a
   * collection of formats.
   */
  public MultiFormatOneDReader2(Map<DecodeHintType,?> hints) {
    Collection<BarcodeFormat> possibleFormats = hints == null ? null :
        (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
    Collection<UpcEanReader> readers = new ArrayList<>();
    if (possibleFormats != null) {
      // The EAN-13 reader also reads UPC-A, so a UPC-A reader is added only when EAN-13 was not
      // requested.
      if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
        readers.add(new Ean13Reader());
      } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
        readers.add(new UpcAReader());
      }
      if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
        readers.add(new EAN8Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
        readers.add(new UpcEReader());
      }
    }
    // No hints, or no matching formats, falls back to EAN-13, EAN-8 and UPC-E, with UPC-A covered
    // by EAN-13.
    if (readers.isEmpty()) {
      readers.add(new Ean13Reader());
      readers.add(new EAN8Reader());
      readers.add(new UpcEReader());
    }
    this.readers = readers.toArray(new UpcEanReader[readers.size()]);
  }

  @Override
  public ScanResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType,?> hints)
      throws CachedStatelessException {
    // Compute this location once and reuse it on multiple implementations
    int[] startGuardPattern = UpcEanReader.findStartGuardPattern(row);
    // Readers are tried in order and the first success wins. A ReaderException moves on to the
    // next reader.
    for (UpcEanReader reader : readers) {
      try {
        ScanResult result = reader.decodeRow(rowNumber, row, startGuardPattern, hints);
        // Special case: a 12-digit code encoded in UPC-A is identical to a "0"
        // followed by those 12 digits encoded as EAN-13. Each will recognize such a code,
        // UPC-A as a 12-digit string and EAN-13 as a 13-digit string starting with "0".
        // Individually these are correct and their readers will both read such a code
        // and correctly call it EAN-13, or UPC-A, respectively.
        //
        // In this case, if we've been looking for both types, we'd like to call it
        // a UPC-A code. But for efficiency we only run the EAN-13 decoder to also read
        // UPC-A. So we special case it here, and convert an EAN-13 result to a UPC-A
        // result if appropriate.
        //
        // But, don't return UPC-A if UPC-A was not a requested format!
        boolean ean13MayBeUPCA =
            result.getBarcodeFormat() == BarcodeFormat.EAN_13 && result.getText().charAt(0) == '0';
        Collection<BarcodeFormat> possibleFormats =
            hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);
        
        if (ean13MayBeUPCA && canReturnUPCA) {
          // substring(1) drops the leading '0', for example turning 0012345678905 into
          // 012345678905.
          ScanResult resultUPCA = new ScanResult(result.getText().substring(1),
              result.getRawBytes(),
              result.getResultPoints(),
              BarcodeFormat.UPC_A);
          resultUPCA.putAllMetadata(result.getResultMetadata());
          return resultUPCA;
        }
        return result;
      } catch (ReaderException re) {
        // continue
      }
    }

    // Shared exception instance thrown when no reader decodes the row.
    throw CachedStatelessException.getInstance();
  }

  @Override
  public void reset() {
    for (UpcEanReader reader : readers) {
      reader.reset();
    }
  }

}
