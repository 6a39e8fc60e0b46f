/*
 * Cancel and continue callbacks of a screen; BaseFragment gives both empty bodies.
 */
package com.lorsatix.cc_loc.base;

public interface CTAClickListener {
    void onClickCancel();

    void onClickContinue();
}
