/*
 * Exposes a rectangular crop of a luminance byte array, read as rows dataWidth bytes long, through
 * LuminanceSource's getMatrix and getRow. The constructor keeps the caller's array rather than
 * copying it. When asked, it mirrors each cropped row left to right in place, so the caller's data
 * changes too. Both readers find a crop row's start as (row + top) * dataWidth + left.
 */
package com.lorsatix;

public final class CroppedYuvSource extends LuminanceSource {
    private final byte[] data;
    private final int dataWidth;
    private final int dataHeight;
    private final int left;
    private final int top;

    public CroppedYuvSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height, boolean reverseHorizontal) {
        super(width, height);
        // Only the right and bottom edges are checked. With dataWidth 640 and left 100, a width of
        // 540 fits exactly, while 541 throws.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
        if (reverseHorizontal) {
            mirrorRows(width, height);
        }
    }

    /**
     * Swaps bytes from both ends of each cropped row toward the middle. For width 5 it swaps 0
     * with 4 and 1 with 3 and leaves index 2, so an odd width keeps its centre byte.
     */
    private void mirrorRows(int width, int height) {
        byte[] yuv = this.data;
        int rowStart = (this.top * this.dataWidth) + this.left;
        int y = 0;
        while (y < height) {
            int middle = (width / 2) + rowStart;
            int rowEnd = rowStart + width;
            int x1 = rowStart;
            int x2 = rowEnd - 1;
            while (x1 < middle) {
                byte temp = yuv[x1];
                yuv[x1] = yuv[x2];
                yuv[x2] = temp;
                x1++;
                x2--;
            }
            y++;
            // Steps by the full data width, not the crop width, to reach the next row.
            rowStart += this.dataWidth;
        }
    }

    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();
        // For non-negative offsets the edge check forces left and top to 0 here. The backing array
        // itself is returned, so writes to it reach the source.
        if (width == this.dataWidth && height == this.dataHeight) {
            return this.data;
        }
        int area = width * height;
        byte[] matrix = new byte[area];
        int inputOffset = (this.top * this.dataWidth) + this.left;
        int y = 0;
        // A full-width crop is contiguous in the data, so one copy of width * height bytes
        // replaces the row loop.
        if (width == this.dataWidth) {
            System.arraycopy(this.data, inputOffset, matrix, 0, area);
            return matrix;
        }
        while (y < height) {
            System.arraycopy(this.data, inputOffset, matrix, y * width, width);
            inputOffset += this.dataWidth;
            y++;
        }
        return matrix;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        // A large enough caller buffer is reused, so the returned array can be longer than width,
        // with old bytes past it.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Example: y 2, top 10, dataWidth 640 and left 100 start the copy at 12 * 640 + 100 =
        // 7780.
        System.arraycopy(this.data, ((y + this.top) * this.dataWidth) + this.left, row, 0, width);
        return row;
    }
}
