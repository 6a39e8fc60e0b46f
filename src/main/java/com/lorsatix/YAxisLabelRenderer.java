/*
 * Draws a chart's vertical axis onto a Canvas: labels, axis line, horizontal grid lines, a zero
 * line, and limit lines with optional labels. The inherited transformer turns data values into
 * pixels, and the view port handler supplies the content bounds. Path, RectF and float arrays are
 * kept as fields and reused on every draw, so arrays and rectangles returned here are overwritten
 * by the next call.
 */
package com.lorsatix;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public class YAxisLabelRenderer extends AxisRenderer {

    protected YAxis yAxis;

    protected Paint limitPaint;

    public YAxisLabelRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, MatrixTransformBase transformer) {
        super(viewPortHandler, transformer, yAxis);

        this.yAxis = yAxis;

        // Paints are set up only when a view port handler is given, so without one limitPaint
        // stays null.
        if (mViewPortHandler != null) {
            basePaint.setColor(Color.BLACK);
            basePaint.setTextSize(DimensionUtils2.dpToPx(10f));
            limitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            limitPaint.setColor(Color.GRAY);
            limitPaint.setStrokeWidth(1f);
            limitPaint.setStyle(Paint.Style.STROKE);
        }
    }



     /**
      * Draws each label at x fixedPosition and at its entry's y pixel plus offset. The first or
      * last label can be skipped: with labelCount 5 and both disabled, only labels 1 to 3 are
      * drawn.
      */
     protected void drawYLabels(Canvas canvas, float fixedPosition, float[] positions, float offset) {

        final int from = yAxis.isDrawFirstLabelEnabled() ? 0 : 1;
        final int to = yAxis.isDrawLastLabelEnabled() ? yAxis.labelCount : (yAxis.labelCount - 1);

        for (int i = from; i < to; i++) {

            String text = yAxis.getFormattedLabel(i);

            // positions holds x,y pairs, so label i reads its y from index i * 2 + 1.
            canvas.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, basePaint);
        }
    }

    protected Path gridPath = new Path();
    protected RectF gridClipRect = new RectF();

    protected Path zeroLinePath = new Path();
    protected RectF zeroLineClipRect = new RectF();

    /**
     * Draws a horizontal line at the y pixel of value 0 across the content width. The clip grows
     * vertically by the line width so a line on the top or bottom edge is not cut, and
     * restoreToCount removes the clip afterwards.
     */
    protected void drawZeroLine(Canvas c) {

        int clipRestoreCount = c.save();
        zeroLineClipRect.set(mViewPortHandler.getContentRect());
        zeroLineClipRect.inset(0.f, -yAxis.getZeroLineWidth());
        c.clipRect(zeroLineClipRect);

        PointD p = transformer.getPixelForValues(0.f, 0.f);

        limitPaint.setColor(yAxis.getZeroLineColor());
        limitPaint.setStrokeWidth(yAxis.getZeroLineWidth());

        Path zeroLinePath = this.zeroLinePath;
        zeroLinePath.reset();

        zeroLinePath.moveTo(mViewPortHandler.contentLeft(), (float) p.y);
        zeroLinePath.lineTo(mViewPortHandler.contentRight(), (float) p.y);

        c.drawPath(zeroLinePath, limitPaint);
        c.restoreToCount(clipRestoreCount);
    }

    /**
     * Returns the shared gridClipRect: the content rect grown up and down by the grid line width,
     * because a negative inset enlarges it.
     */
    public RectF getGridClipRect() {
        gridClipRect.set(mViewPortHandler.getContentRect());
        float space = axis.getGridLineWidth();
        gridClipRect.inset(0.f, -space);
        return gridClipRect;
    }

    protected float[] gridPositions = new float[2];

    /**
     * Places entry k in y slot 2k + 1, then the transformer converts the pairs to pixels in place.
     * For example, labelCount 3 gives six floats with entries in slots 1, 3 and 5. The array is
     * reallocated only when labelCount changes.
     */
    protected float[] computeGridPositions() {

        if (gridPositions.length != yAxis.labelCount * 2) {
            gridPositions = new float[yAxis.labelCount * 2];
        }

        float[] positions = gridPositions;

        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = yAxis.entries[i / 2];
        }

        transformer.valuesToPixels(positions);

        return positions;
    }

    /**
     * Adds one horizontal segment at the y of even pair index i, running from offsetLeft to
     * contentRight.
     */
    protected Path generateGridPath(Path p, int i, float[] positions) {

        // draw the horizontal grid
        p.moveTo(mViewPortHandler.offsetLeft(), positions[i + 1]);
        p.lineTo(mViewPortHandler.contentRight(), positions[i + 1]);

        return p;
    }

    /**
     * Side and placement choose alignment and x. Left outside puts right-aligned text just left of
     * offsetLeft, and left inside puts left-aligned text just right of it. Right outside puts
     * left-aligned text past contentRight, and right inside puts right-aligned text before it.
     */
    public void renderAxisLabels(Canvas c) {

        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled())
            return;


        float[] positions = computeGridPositions();
        basePaint.setTypeface(yAxis.getTypeface());
        basePaint.setTextSize(yAxis.getTextSize());
        basePaint.setColor(yAxis.getTextColor());

        float xoffset = yAxis.getXOffset();
        // Moves each baseline down by the height of "A" divided by 2.5, plus the axis y offset, so
        // text sits near its grid line. For example, a 10 px "A" with zero offset gives 4 px.
        float yoffset = (DimensionUtils2.getTextHeight(basePaint, "A") / 2.5f) + yAxis.getYOffset();

        YAxis.YAxisPosition position = yAxis.getAxisPosition();
        YAxis.LabelPlacement labelPosition = yAxis.getLabelPosition();

        float xPos;
        if (position == YAxis.YAxisPosition.LEFT) {
            if (labelPosition == YAxis.LabelPlacement.OUTSIDE_CHART) {
                basePaint.setTextAlign(Paint.Align.RIGHT);
                xPos = mViewPortHandler.offsetLeft() - xoffset;
            } else {
                basePaint.setTextAlign(Paint.Align.LEFT);
                xPos = mViewPortHandler.offsetLeft() + xoffset;
            }

        } else {
            // Any position other than LEFT is treated as the right side.
            if (labelPosition == YAxis.LabelPlacement.OUTSIDE_CHART) {
                basePaint.setTextAlign(Paint.Align.LEFT);
                xPos = mViewPortHandler.contentRight() + xoffset;
            } else {
                basePaint.setTextAlign(Paint.Align.RIGHT);
                xPos = mViewPortHandler.contentRight() - xoffset;
            }

        }

        drawYLabels(c, xPos, positions, yoffset);
    }

    /**
     * Draws one vertical line at contentLeft or contentRight, from the top to the bottom of the
     * content area.
     */
    public void renderAxisLine(Canvas c) {

        if (!yAxis.isEnabled() || !yAxis.isDrawAxisLineEnabled())
            return;

        axisLinePaint.setColor(yAxis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(yAxis.getAxisLineWidth());

        if (yAxis.getAxisPosition() == YAxis.YAxisPosition.LEFT) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentLeft(),
                    mViewPortHandler.contentBottom(), axisLinePaint);
        } else {
            c.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(),
                    mViewPortHandler.contentBottom(), axisLinePaint);
        }
    }

    /**
     * Each grid path is reset after drawing so lines do not pile up in one path. The zero line is
     * drawn after the clip is restored, even when grid lines are off.
     */
    public void renderGridLines(Canvas c) {

        if (!yAxis.isEnabled())
            return;

        if (yAxis.isDrawGridLinesEnabled()) {

            int clipRestoreCount = c.save();
            c.clipRect(getGridClipRect());

            float[] positions = computeGridPositions();

            gridPaint.setColor(yAxis.getGridColor());
            gridPaint.setStrokeWidth(yAxis.getGridLineWidth());
            gridPaint.setPathEffect(yAxis.getGridDashPathEffect());

            Path gridLinePath = gridPath;
            gridLinePath.reset();

            for (int i = 0; i < positions.length; i += 2) {

                c.drawPath(generateGridPath(gridLinePath, i, positions), gridPaint);
                gridLinePath.reset();
            }

            c.restoreToCount(clipRestoreCount);

        }

        if (yAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }
    }

    protected RectF limitLineClipRect = new RectF();

    /**
     * The value from getLineWidth is used as the y data value and converted to pixels.
     * getTextSize2 serves as both the stroke width and the clip inset.
     */
    public void renderLimitLines(Canvas c) {

        List<LimitLineConfig> limitLines = yAxis.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] pts = limitPositions;
        // Only the y slot is used. x is zeroed once and not reset between lines.
        pts[0] = 0;
        pts[1] = 0;

        Path limitLinePath = limitPath;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {
            LimitLineConfig l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            // Each line gets its own save and restore, so its clip does not affect the next line.
            int clipRestoreCount = c.save();
            limitLineClipRect.set(mViewPortHandler.getContentRect());
            limitLineClipRect.inset(0.f, -l.getTextSize2());
            c.clipRect(limitLineClipRect);

            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setStrokeWidth(l.getTextSize2());
            limitLinePaint.setPathEffect(l.getDashPathEffect());

            pts[1] = l.getLineWidth();

            transformer.valuesToPixels(pts);

            limitLinePath.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            limitLinePath.lineTo(mViewPortHandler.contentRight(), pts[1]);

            c.drawPath(limitLinePath, limitLinePaint);
            limitLinePath.reset();

            String label = l.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                limitLinePaint.setStyle(l.getPaintStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.getTextColor());
                limitLinePaint.setTypeface(l.getTypeface());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.getTextSize());

                float labelLineHeight = DimensionUtils2.getTextHeight(limitLinePaint, label);
                float xOffset = DimensionUtils2.dpToPx(4f) + l.getXOffset();
                // For a line at y 200 with stroke 1, text height 12 and zero offsets, yOffset is
                // 13. A top label's baseline then sits at 199 and a bottom label's at 213.
                float yOffset = l.getTextSize2() + labelLineHeight + l.getYOffset();

                LimitLineConfig.LabelPosition position = l.getLabelPosition();

                if (position == LimitLineConfig.LabelPosition.RIGHT_TOP) {

                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - xOffset, pts[1] - yOffset + labelLineHeight, limitLinePaint);

                } else if (position == LimitLineConfig.LabelPosition.RIGHT_BOTTOM) {

                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - xOffset, pts[1] + yOffset, limitLinePaint);

                } else if (position == LimitLineConfig.LabelPosition.LEFT_TOP) {

                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, mViewPortHandler.contentLeft() + xOffset, pts[1] - yOffset + labelLineHeight, limitLinePaint);

                } else {

                    // Any other position draws left-aligned text below the line, measured from
                    // offsetLeft rather than contentLeft.
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, mViewPortHandler.offsetLeft() + xOffset, pts[1] + yOffset, limitLinePaint);
                }

            }

            c.restoreToCount(clipRestoreCount);
        }
    }

    protected Path limitPath = new Path();
    protected float[] limitPositions = new float[2];

}
