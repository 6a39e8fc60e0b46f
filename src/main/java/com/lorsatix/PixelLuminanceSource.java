package com.lorsatix;

import com.google.zxing.LuminanceSource;

public final class PixelLuminanceSource extends LuminanceSource {

    private final byte[] luminances;
    private final int width2;
    private final int height2;
    private final int left;
    private final int top;

    /**
     * Create a luminance source from a bitmap in ARGB_8888 format.
     *
     * @param width  image width in pixels
     * @param height image height in pixels
     * @param pixels pixel data in {@code int[]} array, ordered left to right, top to bottom.
     */
    public PixelLuminanceSource(int width, int height, int[] pixels) {
        // Pixels must hold at least width times height entries, or the loop below overruns.
        super(width, height);
        this.width2 = width;
        this.height2 = height;
        left = 0;
        top = 0;

        // Convert the entire image to a greyscale array up-front.
        int size = width * height2;
        luminances = new byte[size];
        for (int o = 0; o < size; o++) {
            int pixel = pixels[o];
            int r = pixel >> 16 & 0xFF; // red
            // Shifting by 7 and masking 0x1FE gives twice the green value. For example, 0xFF4080C0
            // gives r 64, g2 256 and b 192, so (64+256+192)/4 = 128.
            int g2 = pixel >> 7 & 0x1FE; // 2 * green
            int b = pixel & 0xFF; // blue
            // Calculate green-favoring average cheaply
            luminances[o] = (byte) ((r + g2 + b) / 4);
        }
    }

    @Override
    public byte[] getMatrix() {

        int width = getWidth();
        int height2 = getHeight();
        final int area = width * height2;
        // At full size, the internal array is returned without a copy, so callers must not write
        // to it.
        if (width == this.width2 && height2 == this.height2) {
            return luminances;
        }
        byte[] matrix = new byte[area];
        // left and top are always 0 here, so reading starts at index 0.
        int inputOffset = top * this.width2 + left;
        if (width == this.width2) {
            // If the width matches the full width of the underlying data,
            // perform a
            // single copy.
            System.arraycopy(luminances, inputOffset, matrix, 0, area);
            return matrix;
        }

        // Otherwise copy one cropped row at a time.
        for (int y = 0; y < height2; y++) {
            int outputOffset = y * width;
            System.arraycopy(luminances, inputOffset, matrix, outputOffset, width);
            inputOffset += this.width2;
        }
        return matrix;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        // Reuses the caller's buffer when it is big enough. Only its first width bytes are
        // overwritten.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        int offset = (y + top) * width2 + left;
        System.arraycopy(luminances, offset, row, 0, width);
        return row;
    }

}
