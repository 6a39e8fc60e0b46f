package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsSuccessFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MaxiSavingsSuccessFragment; Factory creates it.
 */
public interface MaxiSavingsSuccessSubcomponent extends AndroidInjector<MaxiSavingsSuccessFragment> {
    interface Factory extends AndroidInjector.Factory<MaxiSavingsSuccessFragment> {
    }
}
