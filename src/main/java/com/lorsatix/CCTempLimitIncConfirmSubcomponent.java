/*
 * Dagger Android injector for CCTempLimitIncConfirmFragment; the nested builder is the
 * AndroidInjector.Factory that creates it from a fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitIncConfirmFragment;
import dagger.android.AndroidInjector;

public interface CCTempLimitIncConfirmSubcomponent extends AndroidInjector<CCTempLimitIncConfirmFragment> {

    interface CCTempLimitIncConfirmSubcomponentBuilder extends AndroidInjector.Factory<CCTempLimitIncConfirmFragment> {
    }
}
