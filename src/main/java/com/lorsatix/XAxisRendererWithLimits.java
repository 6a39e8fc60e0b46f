/*
 * Renders a chart axis whose values run horizontally although yAxis settings drive it. Labels sit
 * in a row above or below the content, grid, zero and limit lines are vertical, and the axis line
 * follows the top or bottom edge. computeRange turns the visible edges into a value range,
 * computeGridPositions maps each entry to an x pixel, and the render methods draw from those.
 * Paths, the limit-line buffer and gridPositions are reused between draws, so each is reset or
 * refilled before use.
 */
package com.lorsatix;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public class XAxisRendererWithLimits extends YAxisLabelRenderer {
    /**
     * Scratch path for limit lines, reset before the loop and after each line is stroked.
     */
    protected Path limitLinePath2 = new Path();

    protected Path gridLinePath = new Path();

    /**
     * Holds x1, y1, x2, y2 for one limit line; the x slots go through the transformer, and the y
     * slots are set in pixels afterwards.
     */
    protected float[] limitLineBuffer = new float[4];

    public XAxisRendererWithLimits(ViewPortHandler viewPortHandler, YAxis xAxis,
                                   MatrixTransformBase trans) {
        super(viewPortHandler, xAxis, trans);

        limitLinePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void computeRange(float min, float max, boolean inverted) {

        // Only when the content is taller than 10 pixels and the chart is zoomed in on x are min
        // and max replaced by the values under the left and right content edges; inverted swaps
        // them. The y of those lookups plays no part.
        if (mViewPortHandler.getContentHeight() > 10 && !mViewPortHandler.isFullyZoomedOutX()) {
            PointD p1 = transformer.valuesForPixel(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
            PointD p2 = transformer.valuesForPixel(mViewPortHandler.contentRight(), mViewPortHandler.contentTop());
            if (!inverted) {
                min = (float) p1.x;
                max = (float) p2.x;
            } else {
                min = (float) p2.x;
                max = (float) p1.x;
            }
            PointD.recycle(p1);
            PointD.recycle(p2);
        }

        computeAxisValues(min, max);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition,
                               float[] positions, float offset) {
        basePaint.setTypeface(yAxis.getTypeface());
        basePaint.setTextSize(yAxis.getTextSize());
        basePaint.setColor(yAxis.getTextColor());

        // Example: labelCount 5 with first and last labels disabled draws indices 1 to 3; each
        // label's x is positions[i * 2], and all labels share one baseline.
        int from = yAxis.isDrawFirstLabelEnabled() ? 0 : 1;
        int to = yAxis.isDrawLastLabelEnabled() ? yAxis.labelCount
                : yAxis.labelCount - 1;
        for (int i = from; i < to; i++) {
            String text = yAxis.getFormattedLabel(i);
            c.drawText(text, positions[i * 2], fixedPosition - offset, basePaint);
        }
    }

    @Override
    protected void drawZeroLine(Canvas c) {
        int clipRestoreCount = c.save();

        // The clip is widened sideways by the line width so a zero line at the content edge is not
        // cut. The line runs one pixel left of value 0's x, and restoreToCount drops the clip.
        zeroLineClipRect.set(mViewPortHandler.getContentRect());
        zeroLineClipRect.inset(-yAxis.getZeroLineWidth(), 0.f);
        c.clipRect(zeroLineClipRect);
        PointD pos = transformer.pixelForValues(0.0F, 0.0F);
        limitPaint.setColor(yAxis.getZeroLineColor());
        limitPaint.setStrokeWidth(yAxis.getZeroLineWidth());
        Path zeroLinePath = gridLinePath;
        zeroLinePath.reset();
        zeroLinePath.moveTo((float) pos.x - 1, mViewPortHandler.contentTop());
        zeroLinePath.lineTo((float) pos.x - 1, mViewPortHandler.contentBottom());
        c.drawPath(zeroLinePath, limitPaint);
        c.restoreToCount(clipRestoreCount);
    }

    @Override
    public RectF getGridClipRect() {
        gridClipRect.set(mViewPortHandler.getContentRect());
        // Widened horizontally only, by the grid line width, since grid lines here are vertical.
        gridClipRect.inset(-axis.getGridLineWidth(), 0.f);
        return gridClipRect;
    }

    @Override
    protected float[] computeGridPositions() {
        // The array is reallocated only when the label count changes; only the even slots get
        // entry values, and only they are read afterwards.
        if (gridPositions.length != yAxis.labelCount * 2) {

            gridPositions = new float[yAxis.labelCount * 2];
        }
        float[] positions = gridPositions;
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = yAxis.entries[i / 2];
        }
        transformer.valuesToPixels(positions);
        return positions;
    }

    @Override
    protected Path generateGridPath(Path p, int offset, float[] positions) {
        p.moveTo(positions[offset], mViewPortHandler.contentTop());
        p.lineTo(positions[offset], mViewPortHandler.contentBottom());

        return p;
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled())
            return;

        float[] positions = computeGridPositions();


        basePaint.setTypeface(yAxis.getTypeface());
        basePaint.setTextSize(yAxis.getTextSize());
        basePaint.setColor(yAxis.getTextColor());
        basePaint.setTextAlign(Paint.Align.CENTER);

        // Gap of 2.5 dp, and the height of "Q" as the label line height.
        float scaledSpaceBetweenLabels = DimensionUtils2.dpToPx(2.5f);

        float dhi = DimensionUtils2.textHeight(basePaint, "Q");

        YAxis.YAxisPosition yAxisLabelPosition = yAxis.getAxisPosition();
        YAxis.LabelPlacement labelPosition = yAxis.getLabelPosition();

        // Both placements give the content top here, and the same holds for the content bottom
        // below.
        float xOffset = labelPosition == YAxis.LabelPlacement.OUTSIDE_CHART ? mViewPortHandler.contentTop() : mViewPortHandler.contentTop();

        float yPos = 0.f;

        // LEFT puts the baseline 2.5 dp above the content top; any other position puts it below
        // the content bottom by text height plus the gap.
        if (yAxisLabelPosition == YAxis.YAxisPosition.LEFT) {
            yPos = xOffset - scaledSpaceBetweenLabels;
        } else {
            yPos = (labelPosition == YAxis.LabelPlacement.OUTSIDE_CHART ? mViewPortHandler.contentBottom() : mViewPortHandler.contentBottom()) + dhi + scaledSpaceBetweenLabels;
        }

        drawYLabels(c, yPos, positions, yAxis.getYOffset());

    }

    @Override
    public void renderAxisLine(Canvas c) {

        if (!yAxis.isEnabled() || !yAxis.isDrawAxisLineEnabled())
            return;

        axisLinePaint.setColor(yAxis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(yAxis.getAxisLineWidth());

        // LEFT draws the axis line along the content top, and any other position along the bottom.
        if (yAxis.getAxisPosition() == YAxis.YAxisPosition.LEFT) {
            c.drawLine(mViewPortHandler.contentLeft(),
                    mViewPortHandler.contentTop(), mViewPortHandler.contentRight(),
                    mViewPortHandler.contentTop(), axisLinePaint);
        } else {
            c.drawLine(mViewPortHandler.contentLeft(),
                    mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(),
                    mViewPortHandler.contentBottom(), axisLinePaint);
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLineConfig> limitLines = yAxis.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
            return;

        // The buffer is zeroed once; each enabled line then overwrites all four slots.
        float[] pts = limitLineBuffer;
        pts[0] = 0;
        pts[1] = 0;
        pts[2] = 0;
        pts[3] = 0;
        Path limitLinePath = limitLinePath2;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {
            LimitLineConfig l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            // Each line gets its own save and clip, widened sideways by getTextSize2.
            // restoreToCount at the end of the pass undoes it whether or not a label is drawn.
            int clipRestoreCount = c.save();
            limitLineClipRect.set(mViewPortHandler.getContentRect());
            limitLineClipRect.inset(-l.getTextSize2(), 0.f);
            c.clipRect(limitLineClipRect);

            // The value from getLineWidth is used as the x of both endpoints and mapped to pixels;
            // the y slots are set after the transform, so they stay raw pixel edges.
            pts[0] = l.getLineWidth();
            pts[2] = l.getLineWidth();
            transformer.valuesToPixels(pts);
            pts[1] = mViewPortHandler.contentTop();
            pts[3] = mViewPortHandler.contentBottom();
            limitLinePath.moveTo(pts[0], pts[1]);
            limitLinePath.lineTo(pts[2], pts[3]);

            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setPathEffect(l.getDashPathEffect());
            limitLinePaint.setStrokeWidth(l.getTextSize2());


            c.drawPath(limitLinePath, limitLinePaint);
            // Reset after drawing so the next limit line does not redraw this one.
            limitLinePath.reset();

            String label = l.getLabel();

            // Null or empty labels skip the text step; the line is already drawn.
            if (label != null && !label.equals("")) {

                limitLinePaint.setStyle(l.getPaintStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.getTextColor());
                limitLinePaint.setTypeface(l.getTypeface());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.getTextSize());

                // Example: a line at x = 100 px with xOffset 3 puts RIGHT labels starting at 103
                // and LEFT labels ending at 97. Top labels drop by yOffset plus the label's
                // height, and bottom ones rise by yOffset.
                float xOffset = l.getTextSize2() + l.getXOffset();
                float yOffset = DimensionUtils2.dpToPx(2) + l.getYOffset();

                LimitLineConfig.LabelPosition position = l.getLabelPosition();

                if (position == LimitLineConfig.LabelPosition.RIGHT_TOP) {
                    float labelLineHeight = DimensionUtils2.textHeight(limitLinePaint, label);
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label,
                            pts[0] + xOffset,
                            mViewPortHandler.contentTop() + yOffset + labelLineHeight,
                            limitLinePaint);
                } else if (position == LimitLineConfig.LabelPosition.RIGHT_BOTTOM) {
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label,
                            pts[0] + xOffset,
                            mViewPortHandler.contentBottom() - yOffset,
                            limitLinePaint);
                } else if (position == LimitLineConfig.LabelPosition.LEFT_TOP) {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    float labelLineHeight = DimensionUtils2.textHeight(limitLinePaint, label);
                    c.drawText(label,
                            pts[0] - xOffset,
                            mViewPortHandler.contentTop() + yOffset + labelLineHeight,
                            limitLinePaint);
                } else {
                    // Any other position is drawn left of the line, right-aligned, near the
                    // content bottom.
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label,
                            pts[0] - xOffset,
                            mViewPortHandler.contentBottom() - yOffset,
                            limitLinePaint);
                }
            }

            c.restoreToCount(clipRestoreCount);
        }
    }

}
