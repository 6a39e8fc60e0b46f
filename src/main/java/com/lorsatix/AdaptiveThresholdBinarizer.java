/*
 * Turns a grayscale luminance image into a black/white BitMatrix, using a local threshold for each
 * 8x8 pixel block. getBlackMatrix first computes one black point per block from that block's
 * brightness range. It then averages a 5x5 window of those points around each block and sets every
 * pixel at or below that average. Images smaller than 40 pixels on either side go to the parent's
 * thresholding instead. The result is cached on the instance, so later calls return the same
 * matrix.
 */
package com.lorsatix;

import com.google.zxing.common.BitMatrix;

public final class AdaptiveThresholdBinarizer extends ThresholdBinarizer {

    /**
     * BLOCK_SIZE and BLOCK_SIZE_MASK must match this shift: 1 << 3 is 8 and 8 - 1 is 7, and
     * changing one without the others breaks the block arithmetic.
     */
    private static final int BLOCK_SIZE_POWER = 3;
    private static final int BLOCK_SIZE = 8;
    private static final int BLOCK_SIZE_MASK = 7;
    /**
     * A block whose max minus min is at most 24 is treated as flat and gets a black point from its
     * minimum rather than its average.
     */
    private static final int MIN_DYNAMIC_RANGE = 24;

    /**
     * Set on the first getBlackMatrix call and returned by every later call, so the source is read
     * only once per instance.
     */
    private BitMatrix cachedBitMatrix;

    public AdaptiveThresholdBinarizer(LuminanceSource source) {
        super(source);
    }

    /**
     * Returns one black point per block, indexed [blockRow][blockCol]. Blocks past the image edge
     * are pulled back so they end on the last pixel: for width 45, subWidth is 6 and maxXOffset is
     * 37, so block x=5 reads columns 37-44 and overlaps block 4.
     */
    private static int[][] computeThresholdMatrix(byte[] luminances, int subWidth, int subHeight, int width, int height) {

        int maxYOffset = height - BLOCK_SIZE;
        int maxXOffset = width - BLOCK_SIZE;
        int[][] matrix = new int[subHeight][subWidth];
        for (int y = 0; y < subHeight; y++) {
            int yoffset = y << BLOCK_SIZE_POWER;
            if (yoffset > maxYOffset) {
                yoffset = maxYOffset;
            }
            for (int x = 0; x < subWidth; x++) {
                int xoffset = x << BLOCK_SIZE_POWER;
                if (xoffset > maxXOffset) {
                    xoffset = maxXOffset;
                }
                int left = 0;
                int sum = 0;
                int min = 0xFF;
                int max = 0;
                // Rows are scanned one at a time so that min and max stop being tracked as soon as
                // the block is known to have enough contrast.
                for (int yy = 0, offset = yoffset * width + xoffset; yy < BLOCK_SIZE; yy++, offset += width) {
                    for (int xx = 0; xx < BLOCK_SIZE; xx++) {
                        left = luminances[offset + xx] & 0xFF;
                        sum += left;
                        if (left < min) {
                            min = left;
                        }
                        if (left > max) {
                            max = left;
                        }
                    }
                    // See if this block has a strong enough range
                    if (max - min > MIN_DYNAMIC_RANGE) {
                        // Continue sum of the remaining rows
                        yy++;
                        offset += width;
                        // The current row is already summed, which is why yy and offset were
                        // advanced first; the remaining rows only add to sum, min and max keep
                        // their values, and break ends the row loop.
                        for (; yy < BLOCK_SIZE; yy++, offset += width) {
                            for (int xx = 0; xx < BLOCK_SIZE; xx++) {
                                sum += luminances[offset + xx] & 0xFF;
                            }
                        }
                        break;
                    }
                }
                // Shifting by 6 divides by 64, the pixel count of a block; every row is summed
                // whether or not the early exit fired, so this is the true mean.
                int average = sum >> (BLOCK_SIZE_POWER * 2);

                // Determine if the block is mostly noise
                if ((max - min) <= MIN_DYNAMIC_RANGE) {
                    // Half the minimum lies below every pixel in the flat block, e.g. min 50 gives
                    // 25.
                    average = min / 2;
                    // Smoothing needs the blocks above, left and above-left, so the first block
                    // row and column keep min / 2.
                    if (y > 0 && x > 0) {
                        // Set the average to something for smoothing purpose
                        int averageNeighborBlackPoint =
                                (matrix[y - 1][x] + (2 * matrix[y][x - 1]) + matrix[y - 1][x - 1]) / 4;
                        // The left neighbour counts twice over a divisor of 4: with above 100,
                        // left 80 and above-left 60 the result is (100 + 160 + 60) / 4 = 80, so a
                        // block with min 50 takes 80. The neighbours come from this same matrix
                        // and are already final.
                        if (min < averageNeighborBlackPoint) {
                            average = averageNeighborBlackPoint;
                        }
                    }
                }
                matrix[y][x] = average;
            }
        }
        return matrix;
    }

    /**
     * For each block, averages the 25 black points in the 5x5 window around it and thresholds the
     * block's 64 pixels against that value into matrix. subWidth and subHeight must be at least 5
     * so that the clamped window stays inside blackPoints.
     */
    private static void applyLocalThreshold(byte[] luminances, // input image data
                                            int subWidth, // block width, >= (width / 8)
                                            int subHeight, // block height, >= (height / 8)
                                            int width, // width to update
                                            int height, // height to update
                                            int[][] blackPoints, // set thresh for each block, table height*width, values 0-255
                                            BitMatrix matrix // The matrix to update
    ) {
        int maxYOffset = height - BLOCK_SIZE;
        int maxXOffset = width - BLOCK_SIZE;
        for (int y = 0; y < subHeight; y++) {
            int yoffset = y << BLOCK_SIZE_POWER;
            if (yoffset > maxYOffset) {
                yoffset = maxYOffset;
            }
            // Clamping the centre to [2, subHeight - 3] shifts the window inward at the edges
            // instead of shrinking it, so block rows 0, 1 and 2 all use rows 0-4.
            int top = clampIndex(y, 2, subHeight - 3);
            for (int x = 0; x < subWidth; x++) {
                int xoffset = x << BLOCK_SIZE_POWER;
                if (xoffset > maxXOffset) {
                    xoffset = maxXOffset;
                }
                int left = clampIndex(x, 2, subWidth - 3);
                int sum = 0;
                for (int z = -2; z <= 2; z++) {
                    int[] blackRow = blackPoints[top + z];
                    sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                }
                // Integer division truncates, e.g. a sum of 2010 gives 80.
                int average = sum / 25;
                fillBlackBlock(luminances, xoffset, yoffset, average, width, matrix);
            }
        }
    }

    /**
     * Returns min limited to the range btn..max. The low bound is checked first, so when btn
     * exceeds max the result is btn; the 40-pixel size check keeps btn <= max for callers.
     */
    private static int clampIndex(int min, int btn, int max) {
        if (min < btn) {
            return btn;
        }
        if (min > max) {
            return max;
        }
        return min;
    }

    /**
     * Sets each pixel of the 8x8 block at (xoffset, yoffset) whose luminance is at or below
     * threshold; stride is the distance between rows in luminances. Bits are only set, never
     * cleared, so where edge blocks overlap, a pixel set by either block stays set.
     */
    private static void fillBlackBlock(byte[] luminances, int xoffset, int yoffset, int threshold, int stride, BitMatrix matrix) {
        for (int y = 0, offset = yoffset * stride + xoffset; y < BLOCK_SIZE; y++, offset += stride) {
            for (int xx = 0; xx < BLOCK_SIZE; xx++) {
                // Comparison needs to be <= so that black == 0 pixels are black even if the threshold is 0.
                if ((luminances[offset + xx] & 0xFF) <= threshold) {
                    matrix.set(xoffset + xx, yoffset + y);
                }
            }
        }
    }

    @Override
    public AbstractStep createBinarizer(LuminanceSource source) {
        // Each call builds a fresh instance, so the new source starts with an empty cache.
        return new AdaptiveThresholdBinarizer(source);
    }

    @Override
    public BitMatrix getBlackMatrix() throws CachedStatelessException {
        if (cachedBitMatrix != null) {
            return cachedBitMatrix;
        }
        LuminanceSource source = getContext();
        int width = source.getWidth();
        int height = source.getHeight();
        // 40 pixels gives at least 5 blocks per side (40 >> 3 = 5), which is the size the 5x5
        // averaging window needs.
        if (width >= 40 && height >= 40) {
            // Indexed row-major as y * width + x, with each byte read as an unsigned 0-255 value.
            byte[] matrix = source.getMatrix();
            // Block counts round up: width 45 gives 45 >> 3 = 5, and 45 & 7 = 5 is non-zero, so
            // subWidth becomes 6.
            int subWidth = width >> BLOCK_SIZE_POWER;
            if ((width & BLOCK_SIZE_MASK) != 0) {
                subWidth++;
            }
            int subHeight = height >> BLOCK_SIZE_POWER;
            if ((height & BLOCK_SIZE_MASK) != 0) {
                subHeight++;
            }
            int[][] blackPoints = computeThresholdMatrix(matrix, subWidth, subHeight, width, height);

            // A new BitMatrix starts all clear, so only pixels at or below their block threshold
            // end up set.
            BitMatrix newMatrix = new BitMatrix(width, height);
            applyLocalThreshold(matrix, subWidth, subHeight, width, height, blackPoints, newMatrix);
            cachedBitMatrix = newMatrix;
        } else {
            // Images below 40x40 use the parent implementation
            cachedBitMatrix = super.getBlackMatrix();
        }
        return cachedBitMatrix;
    }

}
