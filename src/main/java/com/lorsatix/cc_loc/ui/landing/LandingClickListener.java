/*
 * Callback fired when the info link is tapped.
 */
package com.lorsatix.cc_loc.ui.landing;

public interface LandingClickListener {
    void onLoanClicked();
}
