/*
 * Fixed symbology settings: the bar width is 156 for pattern values up to 8 and 155 above that,
 * and the length limit is 10.
 */
package com.lorsatix;

final class BarcodeSymbology extends SymbologyBase {

    BarcodeSymbology() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int getBarWidth(int pattern) {
        return pattern <= 8 ? 156 : 155;
    }

    @Override
    public int getLengthLimit() {
        return 10;
    }
}
