/*
 * Abstract chart renderer that draws crosshair-style highlight lines. drawHighlight sets the
 * inherited highlight paint from a HighlightStyle, then draws a vertical line at x across the
 * content height and a horizontal line at y across the content width, each only when the style
 * enables it.
 */
package com.lorsatix;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class HighlightLineRenderer extends com.github.mikephil.charting.renderer.b {
    /**
     * Shared by both lines and all calls, so it is reset before each line; without that, the
     * vertical segment would be drawn a second time along with the horizontal one.
     */
    private Path highlightPath = new Path();

    public HighlightLineRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    protected void drawHighlight(Canvas canvas,
                                 float x,
                                 float y,
                                 HighlightStyle highlightStyle) {
        this.mHighlightPaint.setColor(highlightStyle.getHighlightColor());
        this.mHighlightPaint.setStrokeWidth(highlightStyle.getHighlightLineWidth());
        this.mHighlightPaint.setPathEffect(highlightStyle.getHighlightPathEffect());
        if (highlightStyle.isVerticalHighlightEnabled()) {
            this.highlightPath.reset();
            this.highlightPath.moveTo(x, this.mViewPortHandler.contentTop());
            this.highlightPath.lineTo(x, this.mViewPortHandler.contentBottom());
            canvas.drawPath(highlightPath, mHighlightPaint);
        }
        if (highlightStyle.isHorizontalHighlightEnabled()) {
            this.highlightPath.reset();
            this.highlightPath.moveTo(this.mViewPortHandler.contentLeft(), y);
            this.highlightPath.lineTo(this.mViewPortHandler.contentRight(), y);
            canvas.drawPath(highlightPath, mHighlightPaint);
        }
    }
}
