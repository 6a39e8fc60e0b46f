/*
 * Chart data set that stores one int, initialised to the colour Color.rgb(255, 187, 115), and
 * returns it from getColumnCount; setX replaces it.
 */
package com.lorsatix;

import android.graphics.Color;

import java.util.List;

public abstract class ColoredDataSet <T extends ChartEntry> extends DataSetBase <T> implements ColumnLayoutView <T> {

    protected int x;

    public ColoredDataSet(List <T> yVals, String label) {
        super(yVals, label);

        this.x = Color.rgb(255, 187, 115);
    }

    public void setX(int x) {
        this.x = x;
    }

    @Override
    public int getColumnCount() {
        return x;
    }

}
