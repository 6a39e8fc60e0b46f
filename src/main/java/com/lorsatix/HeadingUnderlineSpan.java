/*
 * Markdown heading span that styles the text paint for its heading level through BulletStyler,
 * during both measuring and drawing. It also draws a full-width bar under level 1 and level 2
 * headings. It adds no leading margin. The LeadingMarginSpan hook is used only to get a draw
 * callback with the line's position.
 */
package com.lorsatix;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class HeadingUnderlineSpan extends MetricAffectingSpan implements LeadingMarginSpan
{
    /**
     * The Rect and Paint are reused across draw calls, so drawing allocates nothing per line.
     */
    private final Rect    bounds = PaintFactory.rect();
    private final Paint   paint   = PaintFactory.paint();
    private final int level;
    private final BulletStyler style;

    public HeadingUnderlineSpan(@NonNull BulletStyler style, @IntRange(from = 1L, to = 6L) int level)
    {
        this.style = style;
        this.level = level;
    }

    private void applyTextStyle(TextPaint paint)
    {
        style.applyHeadingStyle(paint, level);
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout)
    {
        // Only level 1 and 2 headings get an underline, drawn once at the end of the span
        if ((level == 1 || level == 2) && io.noties.markwon.utils.LeadingMarginUtils.selfEnd(end, text, this))
        {
            // The line's paint is copied into the private paint before styling, so the paint
            // passed in is left unchanged.
            this.paint.set(paint);

            style.applyBlockquoteStyle(this.paint);

            float strokeWidth = this.paint.getStrokeWidth();

            // A stroke width of zero or less from the styler means no bar is drawn.
            if (strokeWidth > 0.0F)
            {
                // The bar rises from the line bottom by the stroke width, rounded to the nearest
                // pixel. For example, bottom 100 with width 2.4 gives a top of 98.
                int rectTop    = (int) (bottom - strokeWidth + 0.5F);
                int rectLeft   = x;
                int rectBottom = bottom;
                int rectRight;

                // For left-to-right text the bar runs from x to the canvas width. For
                // right-to-left text it runs from x minus the canvas width up to x.
                if (dir > 0)
                {
                    rectRight = canvas.getWidth();
                }
                else
                {
                    rectRight = rectLeft;
                    rectLeft = x - canvas.getWidth();
                }

                bounds.set(rectLeft, rectTop, rectRight, rectBottom);
                canvas.drawRect(bounds, this.paint);
            }
        }
    }

    @Override
    public int getLeadingMargin(boolean first)
    {
        return 0;
    }

    @Override
    public void updateDrawState(TextPaint ds)
    {
        applyTextStyle(ds);
    }

    @Override
    public void updateMeasureState(TextPaint p)
    {
        applyTextStyle(p);
    }
}
