package com.lorsatix;

/**
 * One row of a barcode's modules, a byte each (1 is a bar), read out stretched.
 */
final class BarcodeRow {

    private final byte[] row;

    BarcodeRow(int width) {
        row = new byte[width];
    }

    /**
     * Each module repeated scale times: a row of 3 modules at scale 2 gives 6 bytes.
     */
    byte[] getScaledRow(int scale) {
        byte[] output = new byte[row.length * scale];
        for (int i = 0; i < output.length; i++) {
            output[i] = row[i / scale];
        }
        return output;
    }
}
