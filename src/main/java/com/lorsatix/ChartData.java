package com.lorsatix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data of a chart: its data sets, in order.
 *
 * @param <T> the type of data sets
 */
public class ChartData<T extends DataSet<? extends ChartEntry>> {

    protected List<T> dataSets;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** The data set at the given position, or null when there is none. */
    public T getChildAt(int position) {
        if (position < 0 || position >= dataSets.size()) {
            return null;
        }
        return dataSets.get(position);
    }

    /** The entry that the highlight points at: the first entry of its data set with its x. */
    public ChartEntry getChildForPosition(Highlight h) {
        T set = getChildAt(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            ChartEntry entry = set.getEntryForIndex(i);
            if (entry.getX() == h.getX()) {
                return entry;
            }
        }
        return null;
    }

    /** Sets the value-text colour of every data set. */
    public void setValueTextColor(int color) {
        for (T set : dataSets) {
            set.setValueTextColor(color);
        }
    }

    /** Sets the value-text size (dp) of every data set. */
    public void setValueTextSize(float size) {
        for (T set : dataSets) {
            set.setValueTextSize(size);
        }
    }
}
