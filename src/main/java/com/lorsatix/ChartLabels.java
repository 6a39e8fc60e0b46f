package com.lorsatix;

/**
 * The chart's legend: the shapes that mark each label's entry.
 */
public class ChartLabels {

    /**
     * The shape drawn before a label; NONE draws nothing, DEFAULT takes the legend's own shape.
     */
    public enum LabelPosition {
        NONE,
        DEFAULT
    }
}
