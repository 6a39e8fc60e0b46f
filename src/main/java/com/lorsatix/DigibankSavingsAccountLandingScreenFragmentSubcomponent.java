package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DigibankSavingsAccountLandingScreenFragment; Factory creates it.
 */
public interface DigibankSavingsAccountLandingScreenFragmentSubcomponent extends AndroidInjector<DigibankSavingsAccountLandingScreenFragment> {
    interface Factory extends AndroidInjector.Factory<DigibankSavingsAccountLandingScreenFragment> {
    }
}
