package com.lorsatix;

/**
 * Decodes RSS Expanded rows with the barcode library's reader.
 */
public final class RssExpandedReader extends LibraryOneDReader {

  public RssExpandedReader() {
    super(new com.google.zxing.oned.rss.expanded.RSSExpandedReader());
  }
}
