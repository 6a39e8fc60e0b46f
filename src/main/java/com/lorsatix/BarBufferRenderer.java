/*
 * Turns each data-set entry into a rectangle stored as four floats (left, top, right, bottom) in
 * the inherited values array. Each rectangle is centred on the entry's x, is barWidth wide and is
 * scaled vertically by scaleY. When inverted is set and an entry has a points array, it yields one
 * rectangle per value. Otherwise it yields one bar between zero and y.
 */
package com.lorsatix;

public class BarBufferRenderer extends ScaledFloatBuffer<LayoutSettings> {

    protected int dataSetIndex = 0;
    protected boolean stacked = false;
    protected float barWidth = 1f;
    protected int groupCount;
    protected boolean inverted;

    public BarBufferRenderer(int size, int groupCount, boolean inverted) {
        super(size);

        this.groupCount = groupCount;
        this.inverted = inverted;
    }

    /**
     * Each call advances size by four; if values lacks room, the write throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void addBufferEntry(float left, float top, float right, float bottom) {
        this.values[size++] = left;
        this.values[size++] = top;
        this.values[size++] = right;
        this.values[size++] = bottom;
    }

    public void drawDataSet(LayoutSettings dataSet) {
        // This local size shadows the buffer's size field and bounds the loop at entry count times
        // scaleX, so 10 entries with scaleX 0.5 only visit indices 0 to 4.
        float size = dataSet.getEntryCount() * this.scaleX;


        float barWidthHalf = this.barWidth / 2f;
        for (int i = 0; i < size; i++) {

            final BarcodeResult ultron = dataSet.getEntryForIndex(i);

            if (ultron == null)
                continue;

            float x = ultron.getX();
            float y = ultron.getY();

            float[] vals = ultron.getPoints();

            if (this.inverted && vals != null) {

                // draw stack values
                float posY = 0f;
                float negY = -ultron.getEstimatedModuleSize();
                float yStart;

                for (int k = 0; k < vals.length; k++) {
                    float value = vals[k];

                    if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                        // Take care of the situation of a 0.0 value, which overlaps a non-zero bar
                        y = value;
                        yStart = y;
                    } else if (value >= 0.0f) {
                        // Positive values stack upward from zero: values 2 then 3 give spans 0 to
                        // 2 and 2 to 5.
                        y = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        // Negative values start at minus the estimated module size and grow negY
                        // by their magnitude: with module size 4, a value of -1 spans -4 to -3 and
                        // moves negY to -3.
                        y = negY;
                        yStart = Math.abs(value) + negY;
                        negY += Math.abs(value);
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float top, bottom;

                    if (this.stacked) {
                        top = y <= yStart ? y : yStart;
                        bottom = y >= yStart ? y : yStart;
                    } else {
                        top = yStart >= y ? yStart : y;
                        bottom = yStart <= y ? yStart : y;
                    }

                    // multiply the height of the rect with the phase
                    this.addBufferEntry(left, top * this.scaleY, right, bottom * this.scaleY);

                }


            } else {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float top, bottom;

                if (this.stacked) {

                    // With stacked set, top takes the smaller of y and 0, otherwise the larger:
                    // y=5 gives top 0, bottom 5 when stacked, and top 5, bottom 0 when not.
                    top = y <= 0 ? y : 0;
                    bottom = y >= 0 ? y : 0;
                } else {

                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // multiply the height of the rect with the phase
                if (top > 0)
                    top *= this.scaleY;
                else
                    bottom *= this.scaleY;

                // Only the non-zero edge was scaled above (top when positive, otherwise bottom),
                // so the zero baseline keeps its position.
                this.addBufferEntry(left, top, right, bottom);
            }
        }
        this.clear();
    }


    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * Set this to true to swap the top and bottom values written to the buffer.
     */
    public void setStacked(boolean isStacked) {
        this.stacked = isStacked;
    }

    /**
     * Sets the index of the data set. Default = 0
     */
    public void setDataSetIndex(int index) {
        this.dataSetIndex = index;
    }

}
