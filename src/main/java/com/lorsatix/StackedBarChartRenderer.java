/*
 * Turns each entry of a LayoutSettings data set into bar rectangles and adds them with
 * addBufferEntry, passing start, right, end and left in that order. An entry with no point values,
 * or any entry when inverted is false, gets one rectangle between zero and its y value. Otherwise
 * each value in its points becomes one rectangle laid on running positive and negative totals.
 * Heights are scaled by scaleY, and clear runs once after all entries.
 */
package com.lorsatix;

public class StackedBarChartRenderer extends BarBufferRenderer {

    public StackedBarChartRenderer(int capacity, int unit, boolean flags) {
        super(capacity, unit, flags);
    }

    @Override
    public void drawDataSet(LayoutSettings dataSet) {
        // Only the first entryCount * scaleX entries are drawn, which reveals bars by index as the
        // animation runs. For example, 10 entries at scaleX 0.5 draw indices 0 to 4.
        float bufferSize = dataSet.getEntryCount() * scaleX;
        float halfsize = barWidth / 2.0F;

        for (int j = 0; j < bufferSize; j++) {

            BarcodeResult e = dataSet.getEntryForIndex(j);
            if (e == null)
                continue;

            float x = e.getX();
            float y = e.getY();
            float[] vals = e.getPoints();

            if (!inverted || vals == null) {
                float left = x - halfsize;
                float right = x + halfsize;
                float start;
                float end;

                // stacked decides whether the higher or the lower edge is passed as start.
                if (stacked) {
                    start = y >= 0.0F ? y : 0.0F;
                    end = y <= 0.0F ? y : 0.0F;
                } else {
                    start = y <= 0.0F ? y : 0.0F;
                    end = y >= 0.0F ? y : 0.0F;
                }

                // scale the bar with the animation phase
                if (end > 0.0F)
                    end *= scaleY;
                else
                    start *= scaleY;

                // For example, with stacked false and scaleY 0.5, y = 8 gives start 0 and end 4,
                // and y = -6 gives start -3 and end 0.
                addBufferEntry(start, right, end, left);

            } else {

                // running totals of the negative and positive stacked values
                float negY = -e.getEstimatedModuleSize();
                float posY = 0.0F;
                // For example, values [3, -2, 4] with an estimated module size of 2 give segments
                // 0 to 3, -2 to 0 and 3 to 7, each then scaled by scaleY.
                for (int k = 0; k < vals.length; k++) {
                    float value = vals[k];
                    float barStart;
                    float barEnd;
                    if (value >= 0.0F) {
                        barStart = posY;
                        barEnd = value + posY;
                        posY = barEnd;
                    } else {
                        barStart = negY;
                        barEnd = Math.abs(value) + negY;
                        negY = barEnd;
                    }

                    float left = x - halfsize;
                    float right = x + halfsize;
                    float start;
                    float end;

                    if (stacked) {
                        start = barStart >= barEnd ? barStart : barEnd;
                        end = barStart <= barEnd ? barStart : barEnd;
                    } else {
                        start = barStart <= barEnd ? barStart : barEnd;
                        end = barStart >= barEnd ? barStart : barEnd;
                    }

                    addBufferEntry(start * scaleY, right, end * scaleY, left);
                }
            }

        }

        clear();
    }



}
