package com.lorsatix;

import com.google.zxing.common.BitArray;

final class FallbackDecoder {
  private static final int[] PATTERN_HINTS = {1, 1, 2};

  private final UpcExtensionReader fallbackDecoder = new UpcExtensionReader();
  private final PrimaryExtensionReader primaryDecoder = new PrimaryExtensionReader();

  ScanResult decodeRow(int rowNumber, BitArray row, int rowOffset) throws CachedStatelessException {
    // Locate the start pattern, then try the primary decoder and fall back
    // to the other one if it fails.
    int[] start = UpcEanReader.findGuardPattern(row, rowOffset, false, PATTERN_HINTS);
    // The guard range is found once and handed to both readers. If finding it throws, neither
    // reader runs.
    try {
      return primaryDecoder.decodeRow(rowNumber, row, start);
    } catch (ReaderException ignored) {
      // Only a ReaderException from the primary reader triggers the fallback, and the fallback's
      // own exception propagates.
      return fallbackDecoder.decodeRow(rowNumber, row, start);
    }
  }
}
