package com.lorsatix;

public interface ColumnLayoutView<T extends ChartValue> extends DataSource<T> {
    int getColumnCount();
}
