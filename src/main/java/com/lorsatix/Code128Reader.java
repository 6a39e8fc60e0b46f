package com.lorsatix;

/**
 * Decodes CODE 128 rows with the barcode library's reader.
 */
public final class Code128Reader extends LibraryOneDReader {

  public Code128Reader() {
    super(new com.google.zxing.oned.Code128Reader());
  }
}
