/*
 * Base for chart axis renderers. It holds the paints for base text, grid, axis line and limit
 * lines, and turns a value range into evenly spaced entries stored on the AxisBase. computeRange
 * may first swap the given bounds for the values visible in the viewport, then computeAxisValues
 * picks a rounded interval and fills axis.entries. It also sets labelCount and the decimal count
 * labelCount2, and when the axis has entries it fills centeredEntries shifted by half an interval.
 */
package com.lorsatix;

import android.graphics.Color;
import android.graphics.Paint;

public abstract class AxisRenderer extends com.github.mikephil.charting.renderer.e {

    /**
     * Receives the computed entries, labelCount, labelCount2 and centeredEntries; the transformer
     * maps viewport pixels back to values.
     */
    protected AxisBase axis;
    protected Paint axisLinePaint;
    protected Paint basePaint;
    protected Paint gridPaint;
    protected Paint limitLinePaint;
    protected MatrixTransformBase transformer;

    public AxisRenderer(ViewPortHandler viewPortHandler, MatrixTransformBase transformer, AxisBase xAxis) {
        super(viewPortHandler);
        this.transformer = transformer;
        this.axis = xAxis;
        // Paints are created only when a viewport handler exists; with a null handler all four
        // stay null and getBasePaint returns null.
        if (this.mViewPortHandler != null) {
            this.basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.gridPaint = new Paint();
            this.gridPaint.setColor(Color.GRAY);
            this.gridPaint.setStrokeWidth(1.0f);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            this.gridPaint.setAlpha(90);
            this.axisLinePaint = new Paint();
            this.axisLinePaint.setColor(Color.BLACK);
            this.axisLinePaint.setStrokeWidth(1.0f);
            this.axisLinePaint.setStyle(Paint.Style.STROKE);
            this.limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.limitLinePaint.setStyle(Paint.Style.STROKE);
        }
    }


    public void computeRange(float min, float max, boolean inverted) {
        // The bounds are replaced by values mapped from viewport pixels only when the handler
        // exists, contentWidth() exceeds 10 and isFullyZoomedOutY() is false. inverted then decides which point becomes the first
        // bound.
        if (this.mViewPortHandler != null && this.mViewPortHandler.contentWidth() > 10.0f && !this.mViewPortHandler.isFullyZoomedOutY()) {
            // b is the value at the content's top-left corner and b2 the value at its bottom-left,
            // so without inversion the bottom value becomes min and the top value becomes max.
            PointD b = this.transformer.pixelsToValue(this.mViewPortHandler.contentLeft(), this.mViewPortHandler.contentTop());
            PointD b2 = this.transformer.pixelsToValue(this.mViewPortHandler.contentLeft(), this.mViewPortHandler.contentBottom());
            if (!inverted) {
                min = (float) b2.y;
                max = (float) b.y;
            } else {
                min = (float) b.y;
                max = (float) b2.y;
            }
            // Both points go back through PointD.recycle once their y values are copied; they are
            // not touched afterwards.
            PointD.recycle(b);
            PointD.recycle(b2);
        }
        computeAxisValues(min, max);
    }


    protected void computeAxisValues(float min, float max) {
        double last;
        double first;
        float f = min;
        int labelCount = this.axis.getMaxLabelCount();
        double range = (double) Math.abs(max - f);
        // A zero label count, a zero, NaN or infinite range skips to the end, which leaves empty
        // entry arrays and labelCount 0.
        if (labelCount != 0 && range > 0.0d && !Double.isInfinite(range)) {
            double interval = DimensionUtils2.roundToNextSignificant(range / ((double) labelCount));
            if (this.axis.isGranularityEnabled() && interval < ((double) this.axis.getGranularity())) {
                interval = (double) this.axis.getGranularity();
            }
            // y is the power of ten at or below the interval, passed through
            // roundToNextSignificant. For example, with y = 10 an interval of 70 gives 7 > 5 and
            // is widened to 100.
            double y = DimensionUtils2.roundToNextSignificant(Math.pow(10.0d, (double) ((int) Math.log10(interval))));
            if (((int) (interval / y)) > 5) {
                interval = Math.floor(10.0d * y);
            }

            // One extra entry is counted when labels are centered between entries
            int count = this.axis.hasEntries() ? 1 : 0;
            // Forced labels give exactly labelCount entries from min, spaced so the last lands on
            // max. For example, min 0, range 100 and 5 labels give 0, 25, 50, 75, 100.
            if (this.axis.isForceLabels()) {
                interval = ((float) range) / ((float) (labelCount - 1));
                this.axis.labelCount = labelCount;
                // Arrays are only grown, never shrunk, so entries can be longer than labelCount;
                // readers must stop at labelCount.
                if (this.axis.entries.length < labelCount) {
                    this.axis.entries = new float[labelCount];
                }
                float entry = f;
                for (int i = 0; i < labelCount; i++) {
                    this.axis.entries[i] = entry;
                    entry = (float) (((double) entry) + interval);
                }
                count = labelCount;
            } else {
                if (interval == 0.0d) {
                    first = 0.0d;
                } else {
                    // first is the smallest multiple of the interval at or above min; for example,
                    // min 13 with interval 20 gives 20.
                    first = Math.ceil(((double) f) / interval) * interval;
                }
                if (this.axis.hasEntries()) {
                    // Steps back one interval so a centered label can sit below the first
                    // multiple.
                    first -= interval;
                }

                if (interval == 0.0d) {
                    last = 0.0d;
                } else {
                    // last is the largest multiple at or below max, passed through nextUp before
                    // the <= test; for example, max 95 with interval 20 gives 80.
                    last = DimensionUtils2.nextUp(Math.floor(((double) max) / interval) * interval);
                }
                if (interval != 0.0d) {

                    // Counts the multiples from first to last; for example, 20 to 80 by 20 adds 4.
                    for (double entry = first; entry <= last; entry += interval) {
                        count++;
                    }
                }

                this.axis.labelCount = count;
                if (this.axis.entries.length < count) {

                    this.axis.entries = new float[count];
                }

                double entry = first;
                for (int i = 0; i < count; i++) {
                    // The comparison is also true for -0.0, so this stores +0.0 and a label never
                    // shows a negative zero.
                    if (entry == 0.0d) {
                        entry = 0.0d;
                    }
                    this.axis.entries[i] = (float) entry;
                    entry += interval;
                }

            }


            // labelCount2 is the number of decimals the interval needs; for example, 0.05 gives
            // ceil(1.30) = 2, and 0.25 gives 1.
            if (interval < 1.0d) {
                this.axis.labelCount2 = (int) Math.ceil(-Math.log10(interval));
            } else {
                this.axis.labelCount2 = 0;
            }

            if (this.axis.hasEntries()) {
                if (this.axis.centeredEntries.length < count) {
                    this.axis.centeredEntries = new float[count];
                }
                // Each centered entry is the midpoint between an entry and the next one.
                float halfInterval = ((float) interval) / 2.0f;
                for (int i = 0; i < count; i++) {
                    this.axis.centeredEntries[i] = this.axis.entries[i] + halfInterval;
                }
            }
            return;
        }
        // Reached only when the guard fails; fresh zero-length arrays replace any earlier entries.
        this.axis.entries = new float[0];
        this.axis.centeredEntries = new float[0];
        this.axis.labelCount = 0;
    }

    public Paint getBasePaint() {
        return this.basePaint;
    }
}
