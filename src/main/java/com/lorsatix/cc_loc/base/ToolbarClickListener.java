/*
 * Header button callbacks; BaseFragment pops the back stack for back, calls the provider's
 * launchKasisto, and does nothing for the right text.
 */
package com.lorsatix.cc_loc.base;

public interface ToolbarClickListener {
    void doBackBtnAction();

    void doKasistoBtnAction();

    void onRightTextAction();
}
