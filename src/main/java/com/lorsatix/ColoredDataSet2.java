/*
 * Holds fill and line styling for a chart data set on top of the dashed data set base. It stores
 * whether to fill, the fill alpha, a fill colour or drawable, and a line width. Setting a colour
 * clears any drawable.
 */
package com.lorsatix;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class ColoredDataSet2<T extends ChartEntry> extends AbstractDashedDataSet<T> implements FillableDataSet<T> {
    private int fillAlpha = 85;
    private int fillColor = Color.rgb(140, 234, 255);
    protected Drawable fillDrawable;
    private boolean drawFilled = false;
    /**
     * Kept in pixels once set through setLineWidth; the 2.5 default is not converted.
     */
    private float lineWidth2 = 2.5f;

    public ColoredDataSet2(List<T> yVals, String label) {
        super(yVals, label);
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public boolean isDrawFilled() {
        return this.drawFilled;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public int getFillAlpha() {
        return this.fillAlpha;
    }

    public int getFillColor() {
        return this.fillColor;
    }

    public void setFillColor(int color) {
        // Drops any drawable set earlier, so after this call only the colour is held.
        this.fillColor = color;
        this.fillDrawable = null;
    }

    @TargetApi(18)
    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return this.fillDrawable;
    }

    /**
     * Input is clamped to 0..10 before conversion to pixels: 12 becomes 10 and -1 becomes 0.
     */
    public void setLineWidth(float width) {
        if (width < 0.0f) {
            width = 0.0f;
        }
        if (width > 10.0f) {
            width = 10.0f;
        }
        this.lineWidth2 = DimensionUtils2.convertDpToPixel(width);
    }

    public float getLineWidth2() {
        return this.lineWidth2;
    }
}
