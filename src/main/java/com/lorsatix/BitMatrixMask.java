/*
 * Filters and reads one column of indicator cells from a scanned grid. readFormatInfo sorts cells
 * into three classes by value modulo 3, tallies a size-derived number per class in four frequency
 * counters, builds a ScanRegion from the most frequent entries and drops cells that disagree. The
 * other passes walk the rows between the box's corners on the chosen side and null cells that
 * break ascending value order, and countRunLengths then counts the surviving cells per value.
 */
package com.lorsatix;

final class BitMatrixMask extends MatrixBase {

    /**
     * Picks the left or right box corners as the row range and, when false, adds 2 to each value
     * before its class is taken.
     */
    private final boolean left;

    BitMatrixMask(BoundingBox boundingBox, boolean isLeft) {
        super(boundingBox);
        left = isLeft;
    }

    /**
     * Recomputes values in the row range and nulls any cell that leaves the sequence with a value
     * at or above scanRegion.getEnd(). Example with end 4 and values 0, 0, 1, 5, 2: 5 jumps by 4
     * and is removed, while 2 steps up from 1 and stays.
     */
    private void clearIsolatedCells(ScanRegion scanRegion) {
        BoundingBox formatBox = getBoundingBox();
        Vertex2D topLeft = left ? formatBox.getTopLeft() : formatBox.getTopRight();
        Vertex2D bottomLeft = left ? formatBox.getBottomLeft() : formatBox.getBottomRight();
        int startIndex = getCellIndex((int) topLeft.getY());
        int endIndex = getCellIndex((int) bottomLeft.getY());
        Cell[] bitArray = getCells();

        int lastValue = -1;
        int sequentialCount = 0;
        int maxSequentialCount = 1;
        for (int k = startIndex; k < endIndex; ++k) {
            Cell cell = bitArray[k];
            if (cell == null) {
                continue;
            }
            cell.computeValue();
            int value = cell.getValue() - lastValue;
            if (value == 0) {
                ++sequentialCount;
            } else if (value == 1) {
                maxSequentialCount = Math.max(maxSequentialCount, sequentialCount);
                sequentialCount = 1;
                lastValue = cell.getValue();
            } else if (cell.getValue() >= scanRegion.getEnd()) {
                bitArray[k] = null;
            } else {
                sequentialCount = 1;
                lastValue = cell.getValue();
            }
        }
    }

    /**
     * Nulls cells whose value exceeds scanRegion.getEnd() or whose size-derived number differs
     * from the region's number for that value class. Values are not recomputed here, so
     * computeValue must already have run on every cell.
     */
    private void removeMismatchedCells(Cell[] bitArray, ScanRegion scanRegion) {

        for (int k = 0; k < bitArray.length; ++k) {
            if (bitArray[k] == null) {
                continue;
            }

            int size = bitArray[k].getSize() % 30;
            int value = bitArray[k].getValue();
            boolean nonOverlappingRegion = value > scanRegion.getEnd();

            if (nonOverlappingRegion) {
                bitArray[k] = null;
                continue;
            }

            if (!left) {
                value += 2;
            }

            // A value that is negative after the offset gives a negative remainder, reaches
            // default and is kept unchecked.
            switch (value % 3) {
                case 0:
                    if (size * 3 + 1 == scanRegion.getStart()) {
                        continue;
                    }

                    bitArray[k] = null;
                    break;
                case 1:
                    boolean isMatch = size / 3 == scanRegion.getSecond()
                            && size % 3 == scanRegion.getLength();

                    if (!isMatch) {
                        bitArray[k] = null;
                        continue;
                    }

                    break;
                case 2:
                    if (size + 1 == scanRegion.getFirst()) {
                        continue;
                    }

                    bitArray[k] = null;
                    break;
                default:
                    break;
            }
        }
    }

    private void resetCells() {
        Cell[] bitArray = getCells();

        for (Cell bit : bitArray) {
            if (bit != null) {
                bit.computeValue();
            }
        }
    }

    /**
     * Recomputes values and drops mismatched cells. It then scans the row range and keeps a cell
     * only if it repeats the last kept value or steps one past it, or if it jumps forward across
     * enough empty slots, stays below scanRegion.getEnd() and jumps by no more than its own index.
     */
    void clearInvalidCells(ScanRegion scanRegion) {
        Cell[] bitArray = getCells();

        resetCells();
        removeMismatchedCells(bitArray, scanRegion);

        BoundingBox formatBox = getBoundingBox();
        Vertex2D topLeft = left ? formatBox.getTopLeft() : formatBox.getTopRight();
        Vertex2D bottomLeft = left ? formatBox.getBottomLeft() : formatBox.getBottomRight();

        int startIndex = getCellIndex((int) topLeft.getY());
        int endIndex = getCellIndex((int) bottomLeft.getY());

        int lastValue = -1;
        int sequentialCount = 0;
        int maxSequentialCount = 1;
        for (int k = startIndex; k < endIndex; ++k) {

            Cell cell = bitArray[k];
            if (cell == null) {
                continue;
            }

            int value = cell.getValue() - lastValue;

            if (value == 0) {
                // same value as the previous cell
                ++sequentialCount;
                continue;
            }

            if (value == 1) {
                maxSequentialCount = Math.max(maxSequentialCount, sequentialCount);
                sequentialCount = 1;
                lastValue = cell.getValue();
                continue;
            }

            boolean error = (value < 0 || cell.getValue() >= scanRegion.getEnd()
                    || value > k);
            if (!error) {
                // The jump is scaled by maxSequentialCount - 2 once more than two cells have
                // shared a value, and that many slots directly above k must be empty. Example: the
                // last kept cell is at slot 6 and the cell at slot 12 jumps by 2, with slots 7 to
                // 11 empty; slots 11 and 10 are both empty, so the cell stays.
                if (maxSequentialCount > 2) {
                    value *= maxSequentialCount - 2;
                }

                // Rejecting value >= k keeps every k - i index at 1 or above.
                boolean badCellValue = value >= k;
                for (int i = 1; i <= value && !badCellValue; ++i) {
                    badCellValue = bitArray[k - i] != null;
                }

                if (badCellValue) {
                    error = true;
                }
            }

            if (error) {
                bitArray[k] = null;
            } else {
                sequentialCount = 1;
                lastValue = cell.getValue();
            }
        }
    }

    /**
     * Example on the left side with size 37, which is 7 after modulo 30: value 4 adds 2 to second
     * and 1 to length, value 5 adds 8 to first, and value 3 adds 22 to start. On the right side
     * value 4 becomes 6 and feeds start.
     */
    ScanRegion readFormatInfo() {
        Cell[] bitArray = getCells();
        FrequencyCounter firstCounts = new FrequencyCounter();
        FrequencyCounter startCounts = new FrequencyCounter();
        FrequencyCounter lengthCounts = new FrequencyCounter();
        FrequencyCounter secondCounts = new FrequencyCounter();
        int size;
        for (Cell cell : bitArray) {

            if (cell == null) {
                continue;
            }

            cell.computeValue();
            size = cell.getSize() % 30;
            int value = cell.getValue();

            if (!left) {
                value += 2; // offset for the right-hand side
            }

            switch (value % 3) {
                case 0:
                    startCounts.increment(size * 3 + 1);
                    break;
                case 1:
                    secondCounts.increment(size / 3);
                    lengthCounts.increment(size % 3);
                    break;
                case 2:
                    firstCounts.increment(size + 1);
                    break;
                default:
                    break;
            }
        }

        // A counter that reports no most frequent key makes the read fail with null.
        if (firstCounts.getMostFrequentKeys().length == 0
                || startCounts.getMostFrequentKeys().length == 0
                || lengthCounts.getMostFrequentKeys().length == 0
                || secondCounts.getMostFrequentKeys().length == 0) {
            return null;
        }

        // first must be positive and start + length within [3, 90]
        if (firstCounts.getMostFrequentKeys()[0] <= 0
                || startCounts.getMostFrequentKeys()[0]
                + lengthCounts.getMostFrequentKeys()[0] < 3
                || startCounts.getMostFrequentKeys()[0]
                + lengthCounts.getMostFrequentKeys()[0] > 90) {
            return null;
        }

        ScanRegion scanRegion = new ScanRegion(firstCounts.getMostFrequentKeys()[0],
                startCounts.getMostFrequentKeys()[0], lengthCounts.getMostFrequentKeys()[0],
                secondCounts.getMostFrequentKeys()[0]);

        removeMismatchedCells(bitArray, scanRegion);

        return scanRegion;

    }

    /**
     * Counts surviving cells per value below scanRegion.getEnd(), or returns null when
     * readFormatInfo fails. Its two filtering passes also remove cells from the array.
     */
    int[] countRunLengths() {
        ScanRegion scanRegion = readFormatInfo();

        if (scanRegion == null) {
            return null;
        }

        clearIsolatedCells(scanRegion);

        int numberOfRuns = scanRegion.getEnd();
        int[] counters = new int[numberOfRuns];
        Cell[] bitArray = getCells();

        for (Cell cell : bitArray) {
            if (cell == null) {
                continue;
            }

            int index = cell.getValue();

            if (index < numberOfRuns) {
                ++counters[index];
            }
        }

        return counters;
    }

    boolean getLeft() {
        return left;
    }

    @Override
    public String toString() {
        return "IsLeft: " + left + "\n" + super.toString();
    }

}
