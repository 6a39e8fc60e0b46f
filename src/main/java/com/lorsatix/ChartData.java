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

    /** Sets whether every data set draws its values. */
    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    /** The lowest y of all data sets. */
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) {
            min = Math.min(min, set.getMinY());
        }
        return min;
    }

    /** The highest y of all data sets. */
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            max = Math.max(max, set.getMaxY());
        }
        return max;
    }

    /** The data set with the most entries, or null when there is none. */
    public T getMaxEntryCountSet() {
        T max = null;
        for (T set : dataSets) {
            if (max == null || set.getEntryCount() > max.getEntryCount()) {
                max = set;
            }
        }
        return max;
    }

    /** Works out the ranges of every data set anew, after their entries changed. */
    public void notifyDataChanged() {
        for (T set : dataSets) {
            set.calcMinMax();
        }
    }

    /** Removes every data set. */
    public void clearValues() {
        dataSets.clear();
        notifyDataChanged();
    }
}
