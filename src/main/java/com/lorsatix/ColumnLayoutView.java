/*
 * A DataSet of ChartEntry subtypes that also reports its column count.
 */
package com.lorsatix;

public interface ColumnLayoutView<T extends ChartEntry> extends DataSet<T> {
    int getColumnCount();
}
