/*
 * Holds the drawing settings for a limit line, exposed through getters only. They cover label text
 * and label corner, line width and colour, a dash effect, a text size and a paint style.
 */
package com.lorsatix;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

public class LimitLineConfig extends TextStyle {
    /**
     * Which corner the label takes: left or right, combined with top or bottom.
     */
    public enum LabelPosition {
        LEFT_TOP,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_BOTTOM,
    }

    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    private DashPathEffect dashPathEffect;

    private String label;
    private LabelPosition labelPosition;
    private float lineWidth;
    private int lineColor;
    private float textSize2;
    private Paint.Style paintStyle;

    public String getLabel() {
        return label;
    }

    public LabelPosition getLabelPosition() {
        return labelPosition;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getLineColor() {
        return lineColor;
    }

    public float getTextSize2() {
        return textSize2;
    }

    public Paint.Style getPaintStyle() {
        return paintStyle;
    }
}
