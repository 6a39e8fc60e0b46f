/*
 * Holds a fixed set of BarcodeRow blocks, each 17*(cols+4)+1 wide, which callers fill one at a
 * time by calling advanceBlock and then currentBlock. toByteMatrix repeats each block vertically
 * `rows` times, scales it horizontally by `cols`, and stores the result from the bottom row
 * upward.
 */
package com.lorsatix;

import java.lang.reflect.Array;

/**
 * Grid of byte rows, built block by block and read out scaled.
 */
public final class ByteMatrixBuffer {
    private final BarcodeRow[] blocks;
    private final int rowBytes;
    private final int blockCount;
    private int currentIndex;

    ByteMatrixBuffer(int numBlocks, int cols) {
        blocks = new BarcodeRow[numBlocks];
        for (int i = 0, length = blocks.length; i < length; ++i) {
            blocks[i] = new BarcodeRow(17 * (cols + 4) + 1);
        }
        rowBytes = 17 * cols;
        blockCount = numBlocks;
        // Starts at -1, so advanceBlock must run first; a currentBlock call before it would index
        // -1.
        currentIndex = -1;
    }

    BarcodeRow currentBlock() {
        return blocks[currentIndex];
    }

    public byte[][] toByteMatrix(int cols, int rows) {
        byte[][] bytes = (byte[][]) Array.newInstance(byte.class, blockCount * rows, rowBytes * cols);
        int numberOfRows = blockCount * rows;
        // rows are written bottom-up
        for (int i = 0; i < numberOfRows; ++i) {
            // With blockCount 2 and rows 3, block 0 fills output rows 5, 4 and 3, then block 1
            // fills rows 2, 1 and 0.
            bytes[numberOfRows - i - 1] = blocks[i / rows].getScaledRow(cols);
        }
        return bytes;
    }

    void advanceBlock() {
        ++currentIndex;
    }
}
