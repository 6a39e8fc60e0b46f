package com.lorsatix;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Makes the paint and bounds that a span keeps to draw its leading margin with.
 */
public abstract class PaintFactory {

    /** An anti-aliased paint. */
    public static Paint paint() {
        return new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public static Rect rect() {
        return new Rect();
    }

    private PaintFactory() {
    }
}
