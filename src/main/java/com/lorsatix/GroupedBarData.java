package com.lorsatix;

public class GroupedBarData extends ChartData<LayoutSettings> {

    /**
     * The width is in x-axis units and feeds getGroupWidth, so change it before calling groupBars.
     */
    private float barWidth = 0.85f;

    public GroupedBarData() {
        super();
    }

    public GroupedBarData(LayoutSettings... dataSets) {
        super(dataSets);
    }

    /**
     * Places the bars of all data sets side by side in groups, starting at fromX.
     *
     * @param fromX      x position where the first group starts
     * @param groupSpace space between the groups of bars
     * @param barSpace   space between the bars of a group
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {

        // Grouping needs at least two data sets.
        if (dataSets.size() <= 1)
            throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");

        // The loop runs over the largest set's entry count. Sets shorter than that are skipped at
        // indices they lack.
        int setCount = getMaxEntryCountSet().getEntryCount();

        float groupWidth = getGroupWidth(groupSpace, barSpace);
        float groupSpaceHalf = groupSpace / 2f;
        float barSpaceHalf = barSpace / 2f;
        float barWidthHalf = barWidth / 2f;


        for (int i = 0; i < setCount; i++) {

            float x = fromX;
            x += groupSpaceHalf;

            for (LayoutSettings dataSet : dataSets) {
                x += barSpaceHalf;
                // x lands on the bar's centre. With fromX 0, groupSpace 0.1, barSpace 0.05 and
                // barWidth 0.45, the first centre is 0.05+0.025+0.225=0.3.
                x += barWidthHalf;

                if (i < dataSet.getEntryCount()) {
                    final BarcodeResult barEntry = dataSet.getEntryForIndex(i);
                    if (null != barEntry)
                        barEntry.setX(x);
                }

                x += barWidthHalf;
                x += barSpaceHalf;
            }

            x += groupSpaceHalf;

            // Correct the position so every group spans exactly groupWidth
            float mismatch = groupWidth - (x - fromX);

            // Snapping to groupWidth stops float rounding from accumulating across groups.
            if (mismatch > 0f || mismatch < 0f)
                x += mismatch;

            fromX = x;
        }

        notifyDataChanged();
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public float getGroupWidth(float groupSpace, float barSpace) {
        // For example, 2 sets with barWidth 0.45, barSpace 0.05 and groupSpace 0.1 give
        // 2*(0.45+0.05)+0.1=1.1.
        return dataSets.size() * (barWidth + barSpace) + groupSpace;
    }
}
