/*
 * Callback for the history screen's filter button.
 */
package com.lorsatix.cc_loc.ui.landing;

public interface InfoLinkClickListener {
    void onLinkClicked();
}
