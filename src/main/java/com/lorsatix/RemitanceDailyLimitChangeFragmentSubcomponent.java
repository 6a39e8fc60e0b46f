package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.dailylimitchange.RemitanceDailyLimitChangeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RemitanceDailyLimitChangeFragment; Factory creates it.
 */
public interface RemitanceDailyLimitChangeFragmentSubcomponent extends AndroidInjector<RemitanceDailyLimitChangeFragment> {
    interface Factory extends AndroidInjector.Factory<RemitanceDailyLimitChangeFragment> {
    }
}
