/*
 * Callback that receives the chosen option string. DBSBottomSheetDialog both implements it and
 * forwards clicks through it.
 */
package com.lorsatix.cc_loc.ui.common;

public interface BottomSheetItemClickListener {
    void onItemClicked(String item);
}
