package com.lorsatix;

/**
 * One data set of a chart: its entries in order, its label, colour and value-text styling, the
 * axis it is drawn against and whether its entries can be highlighted.
 *
 * @param <T> the type of entries of this data set
 */
public interface DataSet<T extends ChartEntry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    int getColor();

    void setValueTextColor(int color);

    void setValueTextSize(float size);

    void setDrawValues(boolean enabled);

    /** The lowest y of the entries. */
    float getMinY();

    /** The highest y of the entries. */
    float getMaxY();

    /** Works out the y and x ranges of the entries anew. */
    void calcMinMax();

    /** The index of the given entry, or -1 when this data set does not hold it. */
    int getEntryPosition(T entry);

    YAxis.AxisDependency getAxisDependency();

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);
}
