/*
 * Refines bar-chart touch highlights. The base highlighter finds a highlight first. When the
 * touched data set is stacked, the highlight goes to getStackHighlight with the touch converted to
 * chart values. Distance is measured on x only, so the nearest bar is picked by horizontal
 * position.
 */
package com.lorsatix;

/**
 * Highlighter for bar charts; stacked data sets are refined per stack entry.
 */
public class BarChartHighlighter extends BaseChartHighlighter<BarChartDataProvider> {

    public BarChartHighlighter(BarChartDataProvider chart) {
        super(chart);
    }

    @Override
    public HighlightPoint getHighlight(float x, float y) {
        // A null base result means nothing is near the touch, and it is passed straight through.
        HighlightPoint highlight = super.getHighlight(x, y);
        if (highlight == null) {
            return null;
        }
        PooledPoint values = getValuesForTouch(x, y);
        LayoutSettings dataSet = chart.getBarData().getDataSetByIndex(highlight.getDataSetIndex());
        if (dataSet.isStacked()) {
            return getStackHighlight(highlight, dataSet, (float) values.x, (float) values.y);
        }
        // On the non-stacked path the pooled point goes back to its pool before the base highlight
        // is returned.
        PooledPoint.recycleInstance(values);
        return highlight;
    }

    /**
     * Returns 0 when ranges is null or empty.
     */
    protected int findStackIndex(StackRange[] ranges, float value) {
        if (ranges != null && ranges.length != 0) {
            if (ranges.length > 0) {
                StackRange first = ranges[0];
                throw null;
            }
            StackRange last = ranges[Math.max(ranges.length - 1, 0)];
            throw null;
        }
        return 0;
    }

    public HighlightPoint getStackHighlight(HighlightPoint highlight, LayoutSettings dataSet, float x, float y) {

        // No entry at the touch value yields no highlight, and an entry with an empty stack-range
        // array also yields null.
        BarValueEntry barEntry = dataSet.findEntryAt(x, y);

        if (barEntry == null)
            return null;

        // Entries without stack values keep the original highlight
        if (barEntry.getPoints() == null) {
            return highlight;
        }

        StackRange[] values = barEntry.getResultPoints();

        if (values.length <= 0) {
            return null;
        }

        int stackIndex = findStackIndex(values, y);

        chart.getTransformer(dataSet.getAxisSide());

        highlight.getXPixel();
        StackRange range = values[stackIndex];

        throw null;
    }

    @Override
    protected float getDistance(float x1, float y1, float x2, float y2) {
        // The vertical offset is ignored: points at x 3 and x 5 are 2 apart whatever their y
        // values.
        return Math.abs(x1 - x2);
    }

    @Override
    protected ChartDataBase getChartData() {

        return chart.getBarData();

    }

}
