/*
 * Scores a ByteMatrix whose cells are 0 or 1 (1 counts as dark) with four penalty rules, and
 * provides the per-cell mask test for patterns 0 to 7. calculateMaskPenalty adds only the run
 * rule, for rows and columns. Rules 2, 3 and 4 are separate static methods, and each returns its
 * own weighted score. All of them read the grid as grid[y][x], rows first, and none of them
 * changes the matrix.
 */
package com.lorsatix;

final class MaskPenaltyCalculator {

    // Penalty for runs of five or more same-coloured cells in a row or column.
    private static int runPenalty(ByteMatrix matrix, boolean horizontal) {
        // The outer loop walks rows when horizontal is true and columns otherwise. Each run of n
        // >= 5 equal cells costs 3 + (n - 5), so a run of 7 adds 5. previousBit starts at -1,
        // which no cell equals, so the first cell always opens a run.
        int outerLimit = horizontal ? matrix.getHeight() : matrix.getWidth();
        int innerLimit = horizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] matrixBytes = matrix.getGrid();
        int penalty = 0;
        for (int i = 0; i < outerLimit; i++) {
            int numSameBitCells = 0;
            int previousBit = -1;
            for (int j = 0; j < innerLimit; j++) {
                int bit = horizontal ? matrixBytes[i][j] : matrixBytes[j][i];
                if (bit == previousBit) {
                    numSameBitCells++;
                } else {
                    if (numSameBitCells >= 5) {
                        penalty += (numSameBitCells - 5) + 3;
                    }
                    numSameBitCells = 1;
                    previousBit = bit;
                }
            }
            // A run still open at the end of the line is scored here, because inside the loop runs
            // are only scored when the value changes.
            if (numSameBitCells >= 5) {
                penalty += (numSameBitCells - 5) + 3;
            }
        }
        return penalty;
    }

    static int calculateMaskPenalty(ByteMatrix matrix) {
        return runPenalty(matrix, true) + runPenalty(matrix, false);
    }

    /**
     * Returns true when the pattern's formula gives 0. For example, pattern 3 at x = 1, y = 2
     * gives 3 % 3 = 0, so true. Pattern 5 is true only when x * y is a multiple of 6, as at x = 2,
     * y = 3. A pattern outside 0 to 7 throws IllegalArgumentException.
     */
    static boolean getDataMaskBit(int maskPattern, int x, int y) {
        int result;
        switch (maskPattern) {
            case 0:
                result = (x + y) & 1;
                break;
            case 1:
                result = y & 1;
                break;
            case 2:
                result = x % 3;
                break;
            case 3:
                result = (x + y) % 3;
                break;
            case 4:
                result = ((y / 2) + (x / 3)) & 1;
                break;
            case 5:
                int temp = x * y;
                result = (temp & 1) + (temp % 3);
                break;
            case 6:
                int temp2 = x * y;
                result = ((temp2 & 1) + (temp2 % 3)) & 1;
                break;
            case 7:
                result = (((x * y) % 3) + ((x + y) & 1)) & 1;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: ".concat(String.valueOf(maskPattern)));
        }
        return result == 0;
    }

    /**
     * The bounds are clamped to the row, so cells beyond either edge count as clear; a range lying
     * wholly outside the row returns true. isColumnRangeClear applies the same rule down a column.
     */
    private static boolean isRangeClear(byte[] row, int start, int end) {
        int from = Math.max(start, 0);
        int to = Math.min(end, row.length);
        for (int i = from; i < to; i++) {
            if (row[i] == 1) {
                return false;
            }
        }
        return true;
    }

    private static boolean isColumnRangeClear(byte[][] matrix, int col, int start, int end) {
        int from = Math.max(start, 0);
        int to = Math.min(end, matrix.length);
        for (int i = from; i < to; i++) {
            if (matrix[i][col] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts each 2x2 block of a single value, with blocks overlapping, at 3 points each. A 3x3
     * area of one colour holds four blocks and scores 12.
     */
    static int applyMaskPenaltyRule2(ByteMatrix matrix) {
        byte[][] matrixBytes = matrix.getGrid();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int penalty = 0;
        for (int y = 0; y < height - 1; y++) {
            byte[] rowY = matrixBytes[y];
            int x = 0;
            while (x < width - 1) {
                byte value = rowY[x];
                if (value == rowY[x + 1]) {
                    byte[] rowYN = matrixBytes[y + 1];
                    if (value == rowYN[x] && value == rowYN[x + 1]) {
                        penalty++;
                    }
                }
                x++;
            }
        }
        return penalty * 3;
    }

    /**
     * Counts every 1-0-1-1-1-0-1 run, across and down, that has four non-1 cells before or after
     * it, at 40 points each. Cells past the edge count as clear, so such a run starting at x = 0
     * or y = 0 always counts.
     */
    static int applyMaskPenaltyRule3(ByteMatrix matrix) {
        byte[][] matrixBytes = matrix.getGrid();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int penalty = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] rowY = matrixBytes[y];
                if (x + 6 < width && rowY[x] == 1 && rowY[x + 1] == 0 && rowY[x + 2] == 1 && rowY[x + 3] == 1 && rowY[x + 4] == 1 && rowY[x + 5] == 0 && rowY[x + 6] == 1 && (isRangeClear(rowY, x - 4, x) || isRangeClear(rowY, x + 7, x + 11))) {
                    penalty++;
                }
                if (y + 6 < height && matrixBytes[y][x] == 1 && matrixBytes[y + 1][x] == 0 && matrixBytes[y + 2][x] == 1 && matrixBytes[y + 3][x] == 1 && matrixBytes[y + 4][x] == 1 && matrixBytes[y + 5][x] == 0 && matrixBytes[y + 6][x] == 1 && (isColumnRangeClear(matrixBytes, x, y - 4, y) || isColumnRangeClear(matrixBytes, x, y + 7, y + 11))) {
                    penalty++;
                }
            }
        }
        return penalty * 40;
    }

    static int applyMaskPenaltyRule4(ByteMatrix matrix) {
        byte[][] matrixBytes = matrix.getGrid();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int numDarkCells = 0;
        for (int y = 0; y < height; y++) {
            byte[] matrixY = matrixBytes[y];
            for (int x = 0; x < width; x++) {
                if (matrixY[x] == 1) {
                    numDarkCells++;
                }
            }
        }
        int numTotalCells = matrix.getHeight() * matrix.getWidth();
        // Measures how far the dark share is from half, in whole steps of 10 per cent, and
        // multiplies by 10. With 100 cells and 60 dark: |120 - 100| * 10 / 100 = 2, so the score
        // is 20. Integer division truncates, so 54 dark cells score 0. A matrix with no cells
        // throws ArithmeticException.
        return ((Math.abs((numDarkCells << 1) - numTotalCells) * 10) / numTotalCells) * 10;
    }
}
