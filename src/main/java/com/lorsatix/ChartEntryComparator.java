package com.lorsatix;

import java.util.Comparator;

/**
 * Orders chart entries by their x value, smallest first.
 */
public class ChartEntryComparator implements Comparator<ChartEntry> {

    @Override
    public int compare(ChartEntry a, ChartEntry b) {
        return Float.compare(a.getX(), b.getX());
    }
}
