/*
 * Fills a bar across the vertical middle of each line it spans, without indenting the text. On
 * each draw it copies the layout's paint into its own reused Paint, lets the styler restyle that
 * copy, and fills a rectangle from x to the canvas edge on the side the text direction gives.
 */
package com.lorsatix;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

/**
 * {@link LeadingMarginSpan} that draws a horizontal rule across the middle of the line
 *
 */
public class BulletLeadingMarginSpan implements LeadingMarginSpan {

    private final BulletStyler bulletStyle;

    private final Paint    paint = PaintFactory.paint();
    private final Rect     bounds = PaintFactory.rect();

    public BulletLeadingMarginSpan(@NonNull BulletStyler bulletStyle) {
        this.bulletStyle = bulletStyle;

    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Zero margin, so the bar is drawn without shifting the text.
        return 0;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir,
                                  int top, int baseline, int bottom, CharSequence text,
                                  int start, int end, boolean first, Layout layout) {

        final int middleLine = top + (bottom-top)/2;
        // Styling a copy leaves the paint passed in, which is also used for text, unchanged.
        this.paint.set(paint);
        bulletStyle.applyThematicBreakStyle(this.paint);
        // Half the bar height, rounded twice: a stroke of 3 gives (int)3.5 = 3, then 3 / 2 + 0.5 =
        // 2, so the bar is 4 pixels tall.
        int strokeWidth = (int) ((int) (this.paint.getStrokeWidth()+.5f)/2f + .5f);

        int xLeft;
        int xRight;
        if (dir > 0) {
            // left to right
            xLeft = x;
            xRight = canvas.getWidth();
        } else {
            // For right-to-left text the bar runs from x minus the canvas width up to x.
            xLeft = x - canvas.getWidth();
            xRight = x;
        }
        bounds.set(xLeft, middleLine-strokeWidth, xRight, middleLine+strokeWidth);
        canvas.drawRect(bounds, this.paint);
    }
}
