/*
 * Draws the value axis of a chart laid out around a centre point. Labels are placed along the
 * rotation angle, and limit lines are drawn as closed polygons with one vertex per entry. The
 * class also computes the axis entries from a minimum and a maximum. computeAxisValues must run
 * before renderAxisLabels, because the labels read the entries, labelCount and axisMinimum that it
 * stores on the axis. In both render methods a value v is placed at radius (v - minimum) * factor
 * from the centre.
 */
package com.lorsatix;

import android.graphics.Canvas;
import android.graphics.Path;

import java.util.List;

public class RadarYAxisRenderer extends YAxisLabelRenderer {

    private com.github.mikephil.charting.charts.c radarChart;

    /**
     * One Path is reset and reused for each limit line, so drawing does not allocate a new path
     * per line.
     */
    private Path webPath = new Path();

    public RadarYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, com.github.mikephil.charting.charts.c radarChart) {
        super(viewPortHandler, yAxis, null);

        this.radarChart = radarChart;
    }

    /**
     * draws the y-labels on the specified x-position
     */
    @Override
    public void renderAxisLabels(Canvas c) {

        // Labels are skipped entirely when the axis is disabled or its label drawing is turned
        // off.
        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled())
            return;

        // The label paint is restyled from the axis on every call, so changes to the axis text
        // style show up at the next draw.
        basePaint.setTypeface(yAxis.getTypeface());
        basePaint.setTextSize(yAxis.getTextSize());
        basePaint.setColor(yAxis.getTextColor());

        MPPointF center = radarChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);
        float factor = radarChart.getFactor();

        // When both the first and last labels are disabled and labelCount is 5, only indices 1 to
        // 3 are drawn.
        int from = yAxis.isDrawFirstLabelEnabled() ? 0 : 1;
        int to = yAxis.isDrawLastLabelEnabled() ? yAxis.labelCount : (yAxis.labelCount - 1);

        for (int j = from; j < to; j++) {
            // Example: entry 40, axis minimum 0 and factor 2 give radius 80 from the centre.
            float r = (yAxis.entries[j] - yAxis.axisMinimum) * factor;
            DimensionUtils2.getPosition(center, r, radarChart.getRotationAngle(), pOut);
            // Every label is drawn 10 units to the right of its computed point.
            float r1 = 10;
            c.drawText(yAxis.getFormattedLabel(j), pOut.x + r1, pOut.y, basePaint);
        }
        // Both points go back to the MPPointF pool and must not be used after this.
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }

    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLineConfig> limitLines = yAxis.getLimitLines();

        // A null list draws nothing, and an empty list just skips the loop below.
        if (limitLines == null)
            return;

        float sliceangle = radarChart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = radarChart.getFactor();

        MPPointF center = radarChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);
        for (int i = 0; i < limitLines.size(); i++) {

            LimitLineConfig l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setPathEffect(l.getDashPathEffect());
            limitLinePaint.setStrokeWidth(l.getTextSize2());

            // Same radius rule as the labels, but it uses the chart's y minimum instead of the
            // axis minimum.
            float r = (l.getLineWidth() - radarChart.getYChartMin()) * factor;

            // reset clears the previous limit line's polygon before the shared path is rebuilt.
            Path limitPath = webPath;
            limitPath.reset();

            // There is one vertex per entry of the largest data set. For example, 5 entries with a
            // slice angle of 72 put the vertices at 0, 72, 144, 216 and 288 degrees plus the
            // rotation.
            for (int j = 0; j < radarChart.getData().getMaxEntryCountSet().getEntryCount(); j++) {

                float angle = (sliceangle * j) + radarChart.getRotationAngle();

                DimensionUtils2.getPosition(center, r, angle, pOut);

                // The first vertex starts the subpath, and close joins the last vertex back to it,
                // giving a closed polygon.
                if (j == 0) {
                    limitPath.moveTo(pOut.x, pOut.y);
                } else {
                    limitPath.lineTo(pOut.x, pOut.y);
                }
            }
            limitPath.close();

            c.drawPath(limitPath, limitLinePaint);
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }

    @Override
    protected void computeAxisValues(float min, float max) {

        int labelCount = axis.getMaxLabelCount();
        double range = Math.abs(max - min);

        // A zero label count, equal min and max, or an infinite range leaves the axis with no
        // entries and a labelCount of 0. The method returns before the code below reads
        // entries[0].
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axis.entries = (new float[]{});
            axis.centeredEntries = (new float[]{});
            axis.labelCount = (0);
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = DimensionUtils2.roundToNextSignificant(rawInterval);

        // If granularity is enabled, then do not allow the interval to go below specified granularity.
        // This is used to avoid repeated values when rounding values for display.
        if (axis.isGranularityEnabled())
            interval = interval < axis.getGranularity() ? axis.getGranularity() : interval;

        // Normalize interval
        double intervalMagnitude = DimensionUtils2.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        // Example: interval 70 gives (int) log10 of 1, a magnitude of 10 and a significant digit
        // of 7. Since 7 is above 5, the interval becomes floor(10 * 10) = 100.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        // Centering starts n at 1, moves first back one interval and later fills centeredEntries.
        boolean centeringEnabled = axis.hasEntries();

        int n = centeringEnabled ? 1 : 0;
        // force label count
        if (axis.isForceLabels()) {
            // Values are spread evenly from min. For example, min 0, max 100 and 5 labels give
            // step 25 and entries 0, 25, 50, 75, 100. With a labelCount of 1 the step is infinite,
            // but only entries[0] = min is written.
            float step = (float) range / (labelCount - 1);
            axis.labelCount = (labelCount);

            // The entries array only grows, so a longer existing array keeps old values past
            // labelCount.
            if (axis.entries.length < labelCount) {
                // Ensure stops contains at least numStops elements.
                axis.entries = (new float[labelCount]);
            }

            float v = min;
            for (int i = 0; i < labelCount; i++) {
                axis.entries[i] = v;
                v += step;
            }

            n = labelCount;

            // no forced count
        } else {

            // first is the smallest multiple of the interval at or above min. last is the largest
            // multiple at or below max, nudged up by nextUp so that the <= loop still includes it
            // despite floating-point error.
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            if (centeringEnabled) {
                first -= interval;
            }

            double last = interval == 0.0 ? 0.0 : DimensionUtils2.nextUp(Math.floor(max / interval) * interval);

            double f;
            int i;

            // With a zero interval, counting is skipped, and first and last are both 0.0, so every
            // entry written below is 0.0.
            if (interval != 0.0)
                for (f = first; f <= last; f += interval) {
                    ++n;
                }

            // n ends one above the number of multiples counted, so the fill loop writes one value
            // past last. Example: min 3, max 97, interval 20, no centering counts 20, 40, 60, 80,
            // giving n = 5 and entries 20, 40, 60, 80, 100.
            n += 1;

            axis.labelCount = (n);

            if (axis.entries.length < n) {
                // Ensure stops contains at least numStops elements.
                axis.entries = (new float[n]);
            }

            for (f = first, i = 0; i < n; f += interval, ++i) {

                // -0.0 == 0.0 is true, so this assignment turns a negative zero into a positive
                // one before it is stored.
                if (f == 0.0) // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                    f = 0.0;

                axis.entries[i] = (float) f;
            }
        }

        // set decimals
        if (interval < 1) {
            // Example: interval 0.05 gives ceil(1.30) = 2 decimals, while any interval of 1 or
            // more gives 0.
            axis.labelCount2 = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.labelCount2 = (0);
        }

        if (centeringEnabled) {

            if (axis.centeredEntries.length < n) {
                axis.centeredEntries = (new float[n]);
            }

            // The offset is half the gap between the first two entries. For example, entries 0 and
            // 20 give offset 10, so the centred positions are 10, 30 and so on.
            float offset = (axis.entries[1] - axis.entries[0]) / 2f;

            for (int i = 0; i < n; i++) {
                axis.centeredEntries[i] = axis.entries[i] + offset;
            }
        }

        // The axis bounds are reset to the first and last computed entries, so they can lie
        // outside the min and max passed in, as in the 20 to 100 example above.
        axis.axisMinimum = (axis.entries[0]);
        axis.axisMaximum = (axis.entries[n - 1]);
        axis.axisRange = Math.abs(axis.axisMaximum - axis.axisMinimum);
    }
}
