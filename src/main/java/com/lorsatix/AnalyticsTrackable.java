package com.lorsatix;

import android.view.View;

/**
 * Receives the taps on a loan list's items. The code passed with an item tells which part of the
 * list it came from. The overdue alert's links have no handler unless the screen overrides them.
 */
public interface AnalyticsTrackable {
    void onItemClick(View view, ViewTyped2 item, int code);

    default void onOverdueDetailsClick() {
    }

    default void onOverdueInfoClick() {
    }
}
