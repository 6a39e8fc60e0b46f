package com.lorsatix;

import android.graphics.Color;
import android.graphics.Paint;

public abstract class AxisRenderer extends com.github.mikephil.charting.renderer.e {

    protected AxisBase axis;
    protected Paint axisLinePaint;
    protected Paint basePaint;
    protected Paint gridPaint;
    protected Paint limitLinePaint;
    protected MatrixTransformBase transformer;

    /**
     * The paints are created only when a viewport handler exists; otherwise they stay null.
     * Paint(1) sets the anti-alias flag.
     */
    public AxisRenderer(ViewPortHandler viewPortHandler, MatrixTransformBase transformer, AxisBase xAxis) {
        super(viewPortHandler);
        this.transformer = transformer;
        this.axis = xAxis;
        if (this.mViewPortHandler != null) {
            this.basePaint = new Paint(1);
            this.gridPaint = new Paint();
            this.gridPaint.setColor(Color.GRAY);
            this.gridPaint.setStrokeWidth(1.0f);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            this.gridPaint.setAlpha(90);
            this.axisLinePaint = new Paint();
            this.axisLinePaint.setColor(Color.BLACK);
            this.axisLinePaint.setStrokeWidth(1.0f);
            this.axisLinePaint.setStyle(Paint.Style.STROKE);
            this.limitLinePaint = new Paint(1);
            this.limitLinePaint.setStyle(Paint.Style.STROKE);
        }
    }


    public void computeRange(float f, float f2, boolean z) {
        // The bounds are replaced by values mapped from viewport pixels only when the handler
        // exists, contentWidth() exceeds 10 and isFullyZoomedOutY() is false. z then decides which point becomes the first
        // bound.
        if (this.mViewPortHandler != null && this.mViewPortHandler.contentWidth() > 10.0f && !this.mViewPortHandler.isFullyZoomedOutY()) {
            PointD b = this.transformer.pixelsToValue(this.mViewPortHandler.contentLeft(), this.mViewPortHandler.contentTop());
            PointD b2 = this.transformer.pixelsToValue(this.mViewPortHandler.contentLeft(), this.mViewPortHandler.contentBottom());
            if (!z) {
                f = (float) b2.y;
                f2 = (float) b.y;
            } else {
                f = (float) b.y;
                f2 = (float) b2.y;
            }
            PointD.recycle(b);
            PointD.recycle(b2);
        }
        computeAxisValues(f, f2);
    }


    /**
     * The entry arrays are only ever grown, never shrunk, so they may be longer than labelCount.
     * Readers must stop at labelCount.
     */
    protected void computeAxisValues(float min, float max) {
        double d;
        double d2;
        float f = min;
        int labelCount = this.axis.getMaxLabelCount();
        double abs = (double) Math.abs(max - f);
        // Zero labels, a zero range, an infinite range or a NaN range all fall through to the
        // empty result at the end.
        if (labelCount != 0 && abs > 0.0d && !Double.isInfinite(abs)) {
            double d3 = DimensionUtils2.roundToNextSignificant(abs / ((double) labelCount));
            if (this.axis.isGranularityEnabled() && d3 < ((double) this.axis.getGranularity())) {
                d3 = (double) this.axis.getGranularity();
            }
            // y is the power of ten at or below the interval before rounding. For example, 70
            // gives 10, and 70 / 10 = 7 > 5, so the interval becomes 100.
            double y = DimensionUtils2.roundToNextSignificant(Math.pow(10.0d, (double) ((int) Math.log10(d3))));
            if (((int) (d3 / y)) > 5) {
                d3 = Math.floor(10.0d * y);
            }

            // One extra entry is counted when labels are centered between entries
            int i = this.axis.hasEntries() ? 1 : 0;
            // Forced labels ignore the rounded interval and divide the range evenly. For example,
            // 0 to 100 with 5 labels gives 0, 25, 50, 75, 100.
            if (this.axis.isForceLabels()) {
                d3 = ((float) abs) / ((float) (labelCount - 1));
                this.axis.labelCount = labelCount;
                if (this.axis.entries.length < labelCount) {
                    this.axis.entries = new float[labelCount];
                }
                float f3 = f;
                for (int i2 = 0; i2 < labelCount; i2++) {
                    this.axis.entries[i2] = f3;
                    f3 = (float) (((double) f3) + d3);
                }
                i = labelCount;
            } else {
                if (d3 == 0.0d) {
                    d2 = 0.0d;
                } else {
                    // The first entry is the smallest multiple of the interval at or above min.
                    // For example, min 3 with interval 20 gives 20.
                    d2 = Math.ceil(((double) f) / d3) * d3;
                }
                // Pulls the first entry back one step so that centered labels have an entry before
                // the first multiple.
                if (this.axis.hasEntries()) {
                    d2 -= d3;
                }

                if (d3 == 0.0d) {
                    d = 0.0d;
                } else {
                    // nextUp nudges the last multiple so that float error doesn't drop it from the
                    // count loop.
                    d = DimensionUtils2.nextUp(Math.floor(((double) max) / d3) * d3);
                }
                if (d3 != 0.0d) {

                    // For min 3, max 97 and interval 20, this counts 20, 40, 60 and 80, giving 4
                    // entries, or 6 with entries centered.
                    for (double d4 = d2; d4 <= d; d4 += d3) {
                        i++;
                    }
                }

                this.axis.labelCount = i;
                if (this.axis.entries.length < i) {

                    this.axis.entries = new float[i];
                }

                double d5 = d2;
                for (int i3 = 0; i3 < i; i3++) {
                    // Turns -0.0 into 0.0, since the two compare equal, so that a negative-zero
                    // label is never stored.
                    if (d5 == 0.0d) {
                        d5 = 0.0d;
                    }
                    this.axis.entries[i3] = (float) d5;
                    d5 += d3;
                }

            }


            // labelCount2 is ceil(-log10(interval)) for intervals below 1, so 0.05 gives 2.
            // Otherwise it is 0.
            if (d3 < 1.0d) {
                this.axis.labelCount2 = (int) Math.ceil(-Math.log10(d3));
            } else {
                this.axis.labelCount2 = 0;
            }

            // Each centered entry sits half an interval after its entry. For example, 0 with
            // interval 20 becomes 10.
            if (this.axis.hasEntries()) {
                if (this.axis.centeredEntries.length < i) {
                    this.axis.centeredEntries = new float[i];
                }
                float e = ((float) d3) / 2.0f;
                for (int i4 = 0; i4 < i; i4++) {
                    this.axis.centeredEntries[i4] = this.axis.entries[i4] + e;
                }
            }
            return;
        }
        this.axis.entries = new float[0];
        this.axis.centeredEntries = new float[0];
        this.axis.labelCount = 0;
    }

    public Paint getBasePaint() {
        return this.basePaint;
    }
}
