package com.lorsatix;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

/**
 * Renders an XAxis: labels above and/or below the content area, plus vertical grid lines and
 * vertical limit lines.
 */
public class YAxisRenderer extends AxisRenderer
{

    /**
     * Same object passed to the superclass constructor, held as XAxis so XAxis-specific members
     * are reachable.
     */
    protected XAxis       axis2;

    /**
     * The buffers below are reused across draw calls instead of being allocated per frame.
     */
    protected Path pathBuffer = new Path();

    /**
     * Holds (x, y) pairs. renderGridLines reallocates it only when its length no longer matches
     * the label count.
     */
    protected float[] gridPoints = new float[2];

    protected RectF clipRectBuffer = new RectF();

    /**
     * Overwritten for every limit line in renderLimitLines.
     */
    protected float[] limitPoints = new float[2];
    protected RectF limitClipRect = new RectF();

    public YAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, MatrixTransformBase trans)
    {
        super(viewPortHandler, trans, xAxis);
        this.axis2 = xAxis;
        // Defaults only. computeSize and renderAxisLabels later replace typeface and size from
        // axis2.
        this.basePaint.setColor(Color.BLACK);
        this.basePaint.setTextAlign(Paint.Align.CENTER);
        this.basePaint.setTextSize(DimensionUtils2.convertDpToPixel(10f));
    }

    @Override
    public void computeRange(float originalMin, float originalMax, boolean inverted) {
        float min = originalMin;
        float max = originalMax;
        // The visible range is read back from the transformer only when content is wider than 10
        // and the chart is zoomed in on x. Otherwise the caller's min and max are used unchanged.
        if (mViewPortHandler.contentWidth() > 10 && !mViewPortHandler.isFullyZoomedOutX()) {

            // Left and right content edges give the visible x range. The y coordinate does not
            // affect the result, since only x is read.
            PointD s1 = transformer.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
            PointD s2 = transformer.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentTop());

            // When inverted, the right edge holds the smaller value, so the two ends are swapped.
            if (inverted) {
                min = (float) s2.x;
                max = (float) s1.x;
            } else {
                min = (float) s1.x;
                max = (float) s2.x;
            }
            // s1 and s2 must not be used after recycling.
            PointD.recycle(s1);
            PointD.recycle(s2);
        }


        computeAxisValues(min, max);
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
        // Label sizes are remeasured on every range change.
        computeSize();
    }

    protected void computeSize() {
        String longest = axis2.getLongestLabel();

        basePaint.setTypeface(axis2.getTypeface());
        basePaint.setTextSize(axis2.getTextSize());

        // Only the longest label is measured, and its size stands for every label.
        MPPointF labelSize = DimensionUtils2.measureTextBounds(basePaint, longest);

        float labelWidth = labelSize.x;
        // Height comes from "Q", not the label, so it does not depend on label text.
        float labelHeight = DimensionUtils2.measureTextHeight(basePaint, "Q");

        MPPointF labelRotatedSize = DimensionUtils2.getRotatedTextBounds(labelWidth, labelHeight,
                axis2.getLabelRotationAngle());

        // renderAxisLabels uses labelRotatedHeight to offset the INSIDE positions.
        axis2.labelWidth = Math.round(labelWidth);
        axis2.labelHeight = Math.round(labelHeight);
        axis2.labelRotatedWidth = Math.round(labelRotatedSize.x);
        axis2.labelRotatedHeight = Math.round(labelRotatedSize.y);

        // Both points are recycled only after their values have been copied into axis2.
        MPPointF.recycle(labelRotatedSize);
        MPPointF.recycle(labelSize);
    }

    /**
     * draws a single label at the given position with the given anchor and rotation
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        DimensionUtils2.drawText(c, formattedLabel, x, y, basePaint, anchor, angleDegrees);
    }

    /**
     * draws the x-labels on the specified y-position
     */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {

        final float labelRotationAngleDegrees = axis2.getLabelRotationAngle();
        boolean centeringEnabled = axis2.hasEntries();

        // Interleaved x,y array. Only even slots are filled, and odd slots stay 0.
        int labelCount = axis2.labelCount * 2;

        float[] entries = new float[labelCount];

        for (int i = 0; i < labelCount; i += 2) {

            // Position comes from centeredEntries when hasEntries() is true, but the label text
            // below always uses entries.
            if (centeringEnabled) {
                entries[i] = axis2.centeredEntries[i / 2];
            } else {
                entries[i] = axis2.entries[i / 2];
            }
        }

        // Converts the values to pixels in place.
        transformer.transformValues(entries);

        for (int i = 0; i < labelCount; i += 2) {

            float x = entries[i];

            // Labels whose x lies outside the horizontal content bounds are skipped.
            if (mViewPortHandler.isInBoundsX(x)) {

                String label = axis2.getRenderer().getAxisLabel(axis2.entries[i / 2], axis2);

                if(axis2.isAvoidFirstLastClipping()) {

                    // avoid clipping of the last
                    if (i / 2 == axis2.labelCount - 1 && axis2.labelCount > 1) {
                        // Shifts left by half the width only if the label is wider than twice the
                        // right offset and would pass the chart width. Example: width 80,
                        // offsetRight 30, x 1050, chart 1080 gives 80 > 60 and 1130 > 1080, so x
                        // becomes 1010.
                        float width = DimensionUtils2.measureTextWidth(basePaint, label);

                        if (width > mViewPortHandler.offsetRight() * 2 && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;

                        // avoid clipping the first
                    } else if (i == 0) {

                        // The first label is always shifted right by half its width, with no
                        // overflow check.
                        float width = DimensionUtils2.measureTextWidth(basePaint, label);
                        x += width / 2;
                    }
                }

                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }

    /**
     * returns the clipRect to be used for clipping when drawing the grid lines.
     */
    public RectF getGridClippingRect() {
        clipRectBuffer.set(mViewPortHandler.getContentRect());
        // Widened by the grid line width on both sides so lines on the edges are not cut in half.
        clipRectBuffer.inset(-axis.getGridLineWidth(), 0.f);
        return clipRectBuffer;
    }

    public void renderAxisLabels(Canvas c) {

        if (!axis2.isEnabled())
            return;

        if (axis2.isDrawLabels()) {

            float yOffset = axis2.getLabelOffset();

            basePaint.setTypeface(axis2.getTypeface());
            basePaint.setTextSize(axis2.getTextSize());
            basePaint.setColor(axis2.getTextColor());

            // Anchor (0.5, 1) puts the label's bottom centre at the point, and (0.5, 0) its top
            // centre. One pooled point serves both passes and is recycled at the end.
            MPPointF pointF = MPPointF.obtain(0, 0);
            if (axis2.getPosition() == XAxis.XAxisPosition.TOP) {
                pointF.x = 0.5f;
                pointF.y = 1.0f;
                drawLabels(c, mViewPortHandler.contentTop() - yOffset , pointF);

            }else if (axis2.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
                pointF.x = 0.5f;
                pointF.y = 1.0f;
                // The anchor is the label bottom, so the rotated label height is added to keep the
                // label inside the content.
                drawLabels(c, mViewPortHandler.contentTop() + yOffset + axis2.labelRotatedHeight, pointF);

            }else if (axis2.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                pointF.x = 0.5f;
                pointF.y = 0.0f;
                drawLabels(c, mViewPortHandler.contentBottom() + yOffset, pointF);

            }else if (axis2.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                pointF.x = 0.5f;
                pointF.y = 0.0f;
                drawLabels(c, mViewPortHandler.contentBottom() - yOffset - axis2.labelRotatedHeight, pointF);

            }else { // BOTH SIDED
                pointF.x = 0.5f;
                pointF.y = 1.0f;
                drawLabels(c, mViewPortHandler.contentTop() - yOffset, pointF);
                pointF.x = 0.5f;
                pointF.y = 0.0f;
                drawLabels(c, mViewPortHandler.contentBottom() + yOffset, pointF);
            }
            MPPointF.recycle(pointF);
        }
    }

    public void renderAxisLine(Canvas c) {

        if (!axis2.isDrawAxisLine() || !axis2.isEnabled())
            return;

        axisLinePaint.setColor(axis2.getAxisLineColor());
        axisLinePaint.setStrokeWidth(axis2.getAxisLineWidth());
        axisLinePaint.setPathEffect(axis2.getAxisLineDashPathEffect());

        if (axis2.getPosition() == XAxis.XAxisPosition.TOP
                || axis2.getPosition() == XAxis.XAxisPosition.TOP_INSIDE
                || axis2.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {

            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), axisLinePaint);
        }

        if (axis2.getPosition() == XAxis.XAxisPosition.BOTTOM
                || axis2.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE
                || axis2.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {

            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), axisLinePaint);
        }
    }

    /**
     * Draws the grid lines belonging to the axis.
     */
    public void renderGridLines(Canvas c) {

        if (!axis2.isDrawGridLines() || !axis2.isEnabled())
            return;

        // The save count is restored at the end so the clip does not affect later drawing.
        int clipRestoreCount = c.save();
        c.clipRect(getGridClippingRect());

        if (gridPoints.length != this.axis.labelCount * 2) {
            gridPoints = new float[axis2.labelCount * 2];
        }

        float[] positions = gridPoints;

        // Both slots of a pair get the same entry value. drawGridLine uses only the first.
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = axis2.entries[i / 2];
            positions[i + 1] = axis2.entries[i / 2];
        }

        transformer.transformValues(positions);

        // draw the grid
        applyGridPaint();

        Path gridLinePath = pathBuffer;
        gridLinePath.reset();
        for (int i = 0; i < positions.length; i += 2) {
            drawGridLine(c, positions[i], positions[i + 1], gridLinePath);
        }

        c.restoreToCount(clipRestoreCount);
    }

    /**
     * Draws a single vertical grid line at the given x-position.
     */
    protected void drawGridLine(
            Canvas c, float x, float y,
            Path gridLinePath) {

        // Vertical line from content bottom to top. The y argument is not used.
        gridLinePath.moveTo(x, mViewPortHandler.contentBottom());
        gridLinePath.lineTo(x, mViewPortHandler.contentTop());

        c.drawPath(gridLinePath, gridPaint);

        // Reset so each line is drawn as its own path.
        gridLinePath.reset();
    }

    float[] linePoints = new float[4];
    private  Path limitPath = new Path();
    /**
     * Places the label beside the line, xOffset to the right (left-aligned) or to the left
     * (right-aligned). Top positions add the text height so the text sits below the top edge.
     */
    public void drawLimitLineLabel(Canvas c, LimitLineConfig limitLine, float[] position, float yOffset) {

        String label = limitLine.getLabel();

        // draw the label only if one is set
        if (label != null && !label.equals("")) {

            limitLinePaint.setStyle(limitLine.getPaintStyle());
            limitLinePaint.setPathEffect(null);
            limitLinePaint.setColor(limitLine.getTextColor());
            limitLinePaint.setStrokeWidth(0.5f);
            limitLinePaint.setTextSize(limitLine.getTextSize());

            // Example: getTextSize2() 2 and getXOffset() 4 place the label 6 from the line.
            float xOffset = limitLine.getTextSize2() + limitLine.getXOffset();

            final LimitLineConfig.LabelPosition labelPosition = limitLine.getLabelPosition();

            if (labelPosition == LimitLineConfig.LabelPosition.RIGHT_TOP) {
                final float labelLineHeight = DimensionUtils2.measureTextHeight(limitLinePaint, label);
                limitLinePaint.setTextAlign(Paint.Align.LEFT);
                c.drawText(label, position[0] + xOffset, mViewPortHandler.contentTop() + yOffset + labelLineHeight, limitLinePaint);
            } else if (labelPosition == LimitLineConfig.LabelPosition.RIGHT_BOTTOM) {
                limitLinePaint.setTextAlign(Paint.Align.LEFT);
                c.drawText(label, position[0] + xOffset, mViewPortHandler.contentBottom() - yOffset, limitLinePaint);
            } else  if (labelPosition == LimitLineConfig.LabelPosition.LEFT_TOP) {
                limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                final float labelLineHeight = DimensionUtils2.measureTextHeight(limitLinePaint, label);
                c.drawText(label, position[0] - xOffset, mViewPortHandler.contentTop() + yOffset + labelLineHeight, limitLinePaint);
            } else {
                limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(label, position[0] - xOffset, mViewPortHandler.contentBottom() - yOffset, limitLinePaint);
            }
        }
    }

    public void drawLimitLine(Canvas c, LimitLineConfig limitLine, float[] position) {
        linePoints[0] = position[0];
        linePoints[1] = mViewPortHandler.contentTop();
        linePoints[2] = position[0];
        linePoints[3] = mViewPortHandler.contentBottom();

        limitPath.reset();
        limitPath.moveTo(linePoints[0], linePoints[1]);
        limitPath.lineTo(linePoints[2], linePoints[3]);

        limitLinePaint.setStyle(Paint.Style.STROKE);
        limitLinePaint.setColor(limitLine.getLineColor());
        // The stroke width is getTextSize2(), the same value that widens the clip and offsets the
        // label.
        limitLinePaint.setStrokeWidth(limitLine.getTextSize2());
        limitLinePaint.setPathEffect(limitLine.getDashPathEffect());

        c.drawPath(limitPath, limitLinePaint);
    }


    public void renderLimitLines(Canvas c) {

        List<LimitLineConfig> limitLines = axis2.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] position = limitPoints;
        position[0] = 0;
        position[1] = 0;

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLineConfig limitLine = limitLines.get(i);

            if (!limitLine.isEnabled())
                continue;

            // Each line gets its own save, clip and restore.
            int clipRestoreCount = c.save();
            limitClipRect.set(mViewPortHandler.getContentRect());
            limitClipRect.inset(-limitLine.getTextSize2(), 0.f);
            c.clipRect(limitClipRect);

            // The line's x value comes from getLineWidth(). y is set to 0 and ignored after the
            // transform.
            position[0] = limitLine.getLineWidth();
            position[1] = 0;

            transformer.transformValues(position);

            drawLimitLine(c, limitLine, position);
            // The label sits 2 further from the edge than the configured y offset.
            drawLimitLineLabel(c, limitLine, position, limitLine.getYOffset() + 2.f);

            c.restoreToCount(clipRestoreCount);
        }
    }

    /**
     * sets the paint object for grid lines
     */
    protected void applyGridPaint() {


        gridPaint.setColor(axis2.getGridColor());
        gridPaint.setStrokeWidth(axis2.getGridLineWidth());

        gridPaint.setPathEffect(axis2.getGridDashPathEffect());
    }
}
