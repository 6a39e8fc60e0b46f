package com.lorsatix;

/**
 * Decodes RSS-14 rows with the barcode library's reader.
 */
public final class Rss14Reader extends LibraryOneDReader {

  public Rss14Reader() {
    super(new com.google.zxing.oned.rss.RSS14Reader());
  }
}
