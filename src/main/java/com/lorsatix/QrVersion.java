/*
 * Keeps a table of 30 versions, built once when the class loads. Versions 1 to 24 are square and
 * 25 to 30 are rectangular. Each constructor derives totalCodewords from its block layout, and
 * forDimensions finds a version by the exact symbol width and height.
 */
package com.lorsatix;

/**
 * Symbol size and error correction layout of one version. Not all dimensions
 * are supported; look a version up with {@link #forDimensions(int, int)}.
 */
public final class QrVersion {

  /**
   * No width and height pair occurs twice in the table, so the first match in the scan is the only
   * one.
   */
  private static final QrVersion[] VERSIONS = buildVersions();

  private final int versionNumber;
  private final int symbolWidth;
  private final int symbolHeight;
  private final int dataWidth;
  private final int dataHeight;
  private final EcBlocks ecBlocks;
  private final int totalCodewords;

  private QrVersion(int versionNumber, int symbolWidth, int symbolHeight, int dataWidth, int dataHeight, EcBlocks ecBlocks) {
    this.versionNumber = versionNumber;
    this.symbolWidth = symbolWidth;
    this.symbolHeight = symbolHeight;
    this.dataWidth = dataWidth;
    this.dataHeight = dataHeight;
    this.ecBlocks = ecBlocks;

    // Total equals, for each block group, count times its data codewords plus the shared error
    // correction codewords. Version 1: 1 × (3 + 5) = 8. Version 24: 8 × (156 + 62) + 2 × (155 +
    // 62) = 1744 + 434 = 2178.
    int total = 0;
    int ecCodewords = ecBlocks.getEcCodewordsPerBlock();
    EcBlock[] ecbArray = ecBlocks.getBlocks();
    for (EcBlock ecBlock : ecbArray) {
      total += ecBlock.getCount() * (ecBlock.getDataCodewords() + ecCodewords);
    }
    this.totalCodewords = total;
  }

  /**
   * Only version 24 has two block groups; from version 10 on, the data width and height are
   * smaller than in version 9 even though the symbol is larger, e.g. version 10 is 32 by 32 with
   * 14 by 14.
   */
  private static QrVersion[] buildVersions() {
    return new QrVersion[]{
            new QrVersion(1,  10, 10,  8,  8,
                    new EcBlocks(5, new EcBlock(1, 3))),
            new QrVersion(2,  12, 12, 10, 10,
                    new EcBlocks(7, new EcBlock(1, 5))),
            new QrVersion(3,  14, 14, 12, 12,
                    new EcBlocks(10, new EcBlock(1, 8))),
            new QrVersion(4,  16, 16, 14, 14,
                    new EcBlocks(12, new EcBlock(1, 12))),
            new QrVersion(5,  18, 18, 16, 16,
                    new EcBlocks(14, new EcBlock(1, 18))),
            new QrVersion(6,  20, 20, 18, 18,
                    new EcBlocks(18, new EcBlock(1, 22))),
            new QrVersion(7,  22, 22, 20, 20,
                    new EcBlocks(20, new EcBlock(1, 30))),
            new QrVersion(8,  24, 24, 22, 22,
                    new EcBlocks(24, new EcBlock(1, 36))),
            new QrVersion(9,  26, 26, 24, 24,
                    new EcBlocks(28, new EcBlock(1, 44))),
            new QrVersion(10, 32, 32, 14, 14,
                    new EcBlocks(36, new EcBlock(1, 62))),
            new QrVersion(11, 36, 36, 16, 16,
                    new EcBlocks(42, new EcBlock(1, 86))),
            new QrVersion(12, 40, 40, 18, 18,
                    new EcBlocks(48, new EcBlock(1, 114))),
            new QrVersion(13, 44, 44, 20, 20,
                    new EcBlocks(56, new EcBlock(1, 144))),
            new QrVersion(14, 48, 48, 22, 22,
                    new EcBlocks(68, new EcBlock(1, 174))),
            new QrVersion(15, 52, 52, 24, 24,
                    new EcBlocks(42, new EcBlock(2, 102))),
            new QrVersion(16, 64, 64, 14, 14,
                    new EcBlocks(56, new EcBlock(2, 140))),
            new QrVersion(17, 72, 72, 16, 16,
                    new EcBlocks(36, new EcBlock(4, 92))),
            new QrVersion(18, 80, 80, 18, 18,
                    new EcBlocks(48, new EcBlock(4, 114))),
            new QrVersion(19, 88, 88, 20, 20,
                    new EcBlocks(56, new EcBlock(4, 144))),
            new QrVersion(20, 96, 96, 22, 22,
                    new EcBlocks(68, new EcBlock(4, 174))),
            new QrVersion(21, 104, 104, 24, 24,
                    new EcBlocks(56, new EcBlock(6, 136))),
            new QrVersion(22, 120, 120, 18, 18,
                    new EcBlocks(68, new EcBlock(6, 175))),
            new QrVersion(23, 132, 132, 20, 20,
                    new EcBlocks(62, new EcBlock(8, 163))),
            new QrVersion(24, 144, 144, 22, 22,
                    new EcBlocks(62, new EcBlock(8, 156),
                            new EcBlock(2, 155))),
            // from here on rectangular symbols only
            new QrVersion(25,   8, 18,  6, 16,
                    new EcBlocks(7, new EcBlock(1, 5))),
            new QrVersion(26,   8, 32,  6, 14,
                    new EcBlocks(11, new EcBlock(1, 10))),
            new QrVersion(27,  12, 26, 10, 24,
                    new EcBlocks(14, new EcBlock(1, 16))),
            new QrVersion(28,  12, 36, 10, 16,
                    new EcBlocks(18, new EcBlock(1, 22))),
            new QrVersion(29,  16, 36, 14, 16,
                    new EcBlocks(24, new EcBlock(1, 32))),
            new QrVersion(30,  16, 48, 14, 22,
                    new EcBlocks(28, new EcBlock(1, 49))),
    };
  }

  public static QrVersion forDimensions(int symbolWidth, int symbolHeight) throws NoStackTraceException  {
    // Odd sizes are rejected before the scan; 11 by 11 throws at once, while 10 by 12 is even but
    // matches no entry and throws after the scan.
    if ((symbolWidth & 0x01) != 0 || (symbolHeight & 0x01) != 0) {
      throw NoStackTraceException.getInstance();
    }

    // Linear scan over the 30 entries; 10 by 10 returns version 1.
    for (QrVersion version : VERSIONS) {
      if (version.symbolWidth == symbolWidth && version.symbolHeight == symbolHeight) {
        return version;
      }
    }
    throw NoStackTraceException.getInstance();
  }

  public int getDataHeight() {
    return dataHeight;
  }

  public int getDataWidth() {
    return dataWidth;
  }

  EcBlocks getEcBlocks() {
    return ecBlocks;
  }

  public int getSymbolHeight() {
    return symbolHeight;
  }

  public int getSymbolWidth() {
    return symbolWidth;
  }

  public int getTotalCodewords() {
    return totalCodewords;
  }

  public int getVersionNumber() {
    return versionNumber;
  }

  @Override
  public String toString() {
    // Only the version number is printed, e.g. "24".
    return String.valueOf(versionNumber);
  }

  /**
   * One group of count blocks that each carry dataCodewords data codewords; the private
   * constructor means only this class creates groups.
   */
  static final class EcBlock {

    private final int count;
    private final int dataCodewords;

    int getCount() {
      return count;
    }

    int getDataCodewords() {
      return dataCodewords;
    }

    private EcBlock(int count, int dataCodewords) {
      this.count = count;
      this.dataCodewords = dataCodewords;
    }
  }

  /**
   * Error correction codewords per block apply to every group in the list; the two constructors
   * build a one-group or a two-group layout.
   */
  static final class EcBlocks {
    private final int ecCodewordsPerBlock;
    private final EcBlock[] blocks;

    EcBlock[] getBlocks() {
      return blocks;
    }

    int getEcCodewordsPerBlock() {
      return ecCodewordsPerBlock;
    }

    private EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlock) {
      this.ecCodewordsPerBlock = ecCodewordsPerBlock;
      blocks = new EcBlock[] { ecBlock };
    }

    private EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlock1, EcBlock ecBlock2) {
      this.ecCodewordsPerBlock = ecCodewordsPerBlock;
      blocks = new EcBlock[] { ecBlock1, ecBlock2 };
    }
  }

}
