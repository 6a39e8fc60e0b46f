package com.lorsatix;

/**
 * One slice of a pie chart: its value.
 */
public class PieEntry extends ChartEntry {

    public PieEntry(float value) {
        super(value);
    }
}
