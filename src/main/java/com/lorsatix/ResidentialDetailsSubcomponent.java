package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ResidentialDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ResidentialDetailsFragment; Factory creates it.
 */
public interface ResidentialDetailsSubcomponent extends AndroidInjector<ResidentialDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<ResidentialDetailsFragment> {
    }
}
