package com.lorsatix;

/**
 * <p>Deinterleaves the given bytes
 */
final class CodewordBlockBuilder {

  private final int index;
  private final byte[] data;

  /**
   * index holds the block's data codeword count, as passed at construction.
   */
  private CodewordBlockBuilder(int index, byte[] data) {
    this.index = index;
    this.data = data;
  }

  /**
   * <p>When QR Codes use multiple data blocks, they are actually interleaved.
   * That is, the first byte of data block 1 to n is written, then the second bytes, and so on. This
   * method will separate the data into original blocks.</p>
   *
   * @param rawCodewords bytes as read directly from the {@link BitMatrix}
   * @param version of the QR Code
   * @return length of results is length of all blocks, and each result is fully built CodewordBlockBuilder
   */
  static CodewordBlockBuilder[] interleave(byte[] rawCodewords, QrVersion version) {

    QrVersion.EcBlocks ecBlocks = version.getEcBlocks();

    // First count the total number of data blocks
    int totalBlocks = 0;
    QrVersion.EcBlock[] ecBlockArray = ecBlocks.getBlocks();
    for (QrVersion.EcBlock ecBlock : ecBlockArray) {
      totalBlocks += ecBlock.getCount();
    }

    // Now establish blocks of the appropriate size and number of data codewords
    CodewordBlockBuilder[] result = new CodewordBlockBuilder[totalBlocks];
    int numResultBlocks = 0;
    for (QrVersion.EcBlock ecBlock : ecBlockArray) {
      for (int i = 0; i < ecBlock.getCount(); i++) {
        int numDataCodewords = ecBlock.getDataCodewords();
        int numBlockCodewords = ecBlocks.getEcCodewordsPerBlock() + numDataCodewords;
        result[numResultBlocks++] = new CodewordBlockBuilder(numDataCodewords, new byte[numBlockCodewords]);
      }
    }

    // The size of the first block sets the number of data codewords per block
    int longerBlocksTotalCodewords = result[0].data.length;
    int longerBlocksNumDataCodewords = longerBlocksTotalCodewords - ecBlocks.getEcCodewordsPerBlock();
    int shorterBlocksNumDataCodewords = longerBlocksNumDataCodewords - 1;
    // First fill out as much data as possible, distributing as evenly as possible among each element
    int rawCodewordsOffset = 0;
    for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
      for (int j = 0; j < numResultBlocks; j++) {
          result[j].data[i] = rawCodewords[rawCodewordsOffset++];
      }
    }

    // For version 24, only the first 8 blocks get the last data codeword. EC codewords are then
    // assigned starting at block 8 and wrapping around, one index lower for blocks 8 and up.
    boolean specialVersion = version.getVersionNumber() == 24;

    // Version 24 gives the last data codeword to the first 8 blocks only
    int numLongerBlocks = specialVersion ? 8 : numResultBlocks;
    for (int j = 0; j < numLongerBlocks; j++) {

      result[j].data[shorterBlocksNumDataCodewords] = rawCodewords[rawCodewordsOffset++];
    }
    
    int max = result[0].data.length;
    for (int i = longerBlocksNumDataCodewords; i < max; i++) {
      for (int j = 0; j < numResultBlocks; j++) {
          int jOffset = specialVersion ? (j + 8) % numResultBlocks : j;
          int iOffset =  specialVersion && jOffset > 7 ? i - 1 : i;
          result[jOffset].data[iOffset] = rawCodewords[rawCodewordsOffset++];
      }
    }

    // Every raw codeword must be used exactly once. Leftovers throw here, and a short array fails
    // earlier on an index.
    if (rawCodewordsOffset != rawCodewords.length) {//检查本次拆分是否完整
      throw new IllegalArgumentException();
    }

    return result;
  }

  byte[] getData() {
    return data;
  }

  int getIndex() {
    return index;
  }
}
