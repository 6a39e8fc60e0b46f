package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCCardDetailsHeaderFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CCCardDetailsHeaderFragment; Factory creates it.
 */
public interface CcCardDetailsHeaderSubcomponent extends AndroidInjector<CCCardDetailsHeaderFragment> {
    interface Factory extends AndroidInjector.Factory<CCCardDetailsHeaderFragment> {
    }
}
