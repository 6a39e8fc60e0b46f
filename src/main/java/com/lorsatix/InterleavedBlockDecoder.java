/*
 * Decodes a QR-style symbol from a bit matrix. It reads the version and raw codewords and splits
 * them into blocks. Each block is Reed-Solomon corrected, then the blocks are de-interleaved into
 * one data stream that goes to BitStreamDecoder.
 */
package com.lorsatix;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class InterleavedBlockDecoder {

  private final ReedSolomonDecoder2 rsDecoder = new ReedSolomonDecoder2(GaloisField2.FIELD_301);

  /**
   * <p>Error-corrects each data block, de-interleaves the data codewords and decodes them.</p>
   *
   * @param bitMatrix bit matrix to decode
   * @return decoding of the data codewords, as a {@link BinaryPayload}
   */
  public BinaryPayload decode(BitMatrix bitMatrix) throws NoStackTraceException, CachedStatelessException2 {
    // Get the parsed version details
    CodewordMatrixParser parser = new CodewordMatrixParser(bitMatrix);
    QrVersion version = parser.readVersion();
    // And codewords
    CodewordBlockBuilder[] dataBlocks = CodewordBlockBuilder.interleave(parser.readCodewords(), version);
    // The output size is the total of data codewords across all blocks, so error-correction
    // codewords are dropped.
    int totalBytes = 0;
    for (CodewordBlockBuilder db : dataBlocks) {
      totalBytes += db.getIndex();
    }
    byte[] resultBytes = new byte[totalBytes];
    int totalBlocks = dataBlocks.length;
    for (int i = 0; i < totalBlocks; i++) {
      CodewordBlockBuilder dataBlock = dataBlocks[i];
      byte[] codewordBytes = dataBlock.getData();
      int numDataCodewords = dataBlock.getIndex();
      correctBlock(codewordBytes, numDataCodewords);
      for (int j = 0; j < numDataCodewords; j++) {
        // Codeword j of block i is written to index j * totalBlocks + i. For example, with two
        // blocks of three data codewords, block 0 fills indices 0, 2 and 4, and block 1 fills 1, 3
        // and 5.
        resultBytes[j * totalBlocks + i] = codewordBytes[j];
      }
    }
    return BitStreamDecoder.decode(resultBytes);
  }

  private void correctBlock(byte[] codewordBytes, int numDataCodewords) throws CachedStatelessException2 {
    int length = codewordBytes.length;
    int[] codewordsInts = new int[length];
    for (int i = 0; i < length; i++) {
      // Masking maps signed bytes to 0..255, so a byte of -1 becomes codeword 255.
      codewordsInts[i] = codewordBytes[i] & 0xFF;
    }
    try {
      // Corrects the array in place. The second argument is the number of error-correction
      // codewords.
      rsDecoder.decode(codewordsInts, codewordBytes.length - numDataCodewords);
    } catch (ReedSolomonException ignored) {
      // Any block that cannot be corrected is reported with the shared CachedStatelessException2
      // instance.
      throw CachedStatelessException2.getInstance();
    }
    // Only the data codewords are copied back, since the caller reads no more than
    // numDataCodewords.
    for (int i = 0; i < numDataCodewords; i++) {
      codewordBytes[i] = (byte) codewordsInts[i];
    }
  }

}
