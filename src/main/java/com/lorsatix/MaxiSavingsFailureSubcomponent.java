package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsFailureFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MaxiSavingsFailureFragment; Factory creates it.
 */
public interface MaxiSavingsFailureSubcomponent extends AndroidInjector<MaxiSavingsFailureFragment> {
    interface Factory extends AndroidInjector.Factory<MaxiSavingsFailureFragment> {
    }
}
