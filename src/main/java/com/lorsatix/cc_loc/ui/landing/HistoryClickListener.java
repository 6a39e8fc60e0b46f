package com.lorsatix.cc_loc.ui.landing;

/**
 * Click callback for the filter button on the history tab.
 */
public interface HistoryClickListener {
    void onFilterClicked();
}
