package com.lorsatix;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;

/**
 * Size conversions of the chart classes: a size in dp to pixels of the device's display; the
 * sizes of texts, the rounding of axis intervals, and points on a circle.
 */
public final class DimensionUtils2 {

    private DimensionUtils2() {
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static float convertDpToPixel(float dp) {
        return dpToPx(dp);
    }

    public static float toPixels(float dp) {
        return dpToPx(dp);
    }

    /** The number rounded to one significant digit: 0.0453 gives 0.05, 7421 gives 7000. */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        float digits = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        float magnitude = (float) Math.pow(10, 1 - (int) digits);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /** The next double above d (0 stays 0, infinity stays infinity). */
    public static double nextUp(double d) {
        if (d == Double.POSITIVE_INFINITY) {
            return d;
        }
        d += 0.0d;
        return Double.longBitsToDouble(Double.doubleToRawLongBits(d) + ((d >= 0.0d) ? +1L : -1L));
    }

    public static float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    /** The height of the text's bounds; also named getTextHeight and textHeight. */
    public static float measureTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public static float getTextHeight(Paint paint, String text) {
        return measureTextHeight(paint, text);
    }

    public static float textHeight(Paint paint, String text) {
        return measureTextHeight(paint, text);
    }

    /** The width (x) and height (y) of the text's bounds, as a pooled MPPointF. */
    public static MPPointF measureTextBounds(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return MPPointF.obtain(bounds.width(), bounds.height());
    }

    /** The width (x) and height (y) of a width by height box turned by the given degrees. */
    public static MPPointF getRotatedTextBounds(float width, float height, float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.abs(Math.cos(radians));
        float sin = (float) Math.abs(Math.sin(radians));
        return MPPointF.obtain(width * cos + height * sin, width * sin + height * cos);
    }

    /**
     * Draws the text with its anchor (fractions of its width and height from its top left) at x,
     * y, turned about that point by the given degrees.
     */
    public static void drawText(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float offsetX = -paint.measureText(text) * anchor.x;
        float offsetY = -metrics.ascent - (metrics.descent - metrics.ascent) * anchor.y;
        if (angleDegrees != 0f) {
            c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, offsetX, offsetY, paint);
            c.restore();
        } else {
            c.drawText(text, x + offsetX, y + offsetY, paint);
        }
        paint.setTextAlign(align);
    }

    /** Sets out to the point at the given distance from center in the given direction (degrees). */
    public static void getPosition(MPPointF center, float distance, float angleDegrees, MPPointF out) {
        double radians = Math.toRadians(angleDegrees);
        out.x = (float) (center.x + distance * Math.cos(radians));
        out.y = (float) (center.y + distance * Math.sin(radians));
    }
}
