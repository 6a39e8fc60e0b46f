package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit.PermLimitIncConfirmFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PermLimitIncConfirmFragment; Factory creates it.
 */
public interface PermLimitIncConfirmSubcomponent extends AndroidInjector<PermLimitIncConfirmFragment> {
    interface Factory extends AndroidInjector.Factory<PermLimitIncConfirmFragment> {
    }
}
