/*
 * Callbacks for cancel and continue actions; BaseFragment implements both as empty defaults.
 */
package com.lorsatix.maxilien.base;

public interface CTAClickListener {
    void onClickCancel();
    void onClickContinue();
}
