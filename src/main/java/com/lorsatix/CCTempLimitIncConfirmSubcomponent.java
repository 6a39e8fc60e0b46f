package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitIncConfirmFragment;

/**
 * Injector for CCTempLimitIncConfirmFragment, with its own nested builder.
 */
public interface CCTempLimitIncConfirmSubcomponent extends FragmentInjector<CCTempLimitIncConfirmFragment> {

    interface CCTempLimitIncConfirmSubcomponentBuilder extends Builder<CCTempLimitIncConfirmFragment> {
    }
}
