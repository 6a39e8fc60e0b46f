package com.lorsatix;

/**
 * Decodes ITF (interleaved two of five) rows with the barcode library's reader.
 */
public final class ItfReader extends LibraryOneDReader {

  public ItfReader() {
    super(new com.google.zxing.oned.ITFReader());
  }
}
