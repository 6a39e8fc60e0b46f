/*
 * Callbacks that the review screen's layout binding invokes for info and confirm.
 */
package com.lorsatix.cc_loc.ui.disburse.review;

public interface ReviewClickListener {

    void onInfoClicked();

    void onNextClicked();
}
