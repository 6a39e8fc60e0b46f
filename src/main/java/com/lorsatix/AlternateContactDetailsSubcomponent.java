package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AlternateContactDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects AlternateContactDetailsFragment; Builder creates it.
 */
public interface AlternateContactDetailsSubcomponent extends AndroidInjector<AlternateContactDetailsFragment> {
    interface Builder extends AndroidInjector.Factory<AlternateContactDetailsFragment> {
    }
}
