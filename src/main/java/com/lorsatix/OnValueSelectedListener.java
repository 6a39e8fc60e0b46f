/*
 * Callback for a chart selection: either an entry with its highlight, or nothing selected.
 */
package com.lorsatix;

public interface OnValueSelectedListener {

    void onValueSelected(ChartEntry chartEntry, Highlight h);

    void onNothingSelected();
}
