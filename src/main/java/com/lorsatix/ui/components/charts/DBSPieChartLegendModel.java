package com.lorsatix.ui.components.charts;

/**
 * One row of DBSPieChartView's data: the label and colour of its legend row and the value of its
 * slice.
 */
public class DBSPieChartLegendModel {
    private final String label;
    private final float value;
    private final int color;

    public DBSPieChartLegendModel(String label, float value, int color) {
        this.label = label;
        this.value = value;
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
