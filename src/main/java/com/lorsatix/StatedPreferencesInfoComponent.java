package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesInfoFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects StatedPreferencesInfoFragment; Builder creates it.
 */
public interface StatedPreferencesInfoComponent extends AndroidInjector<StatedPreferencesInfoFragment> {
    interface Builder extends AndroidInjector.Factory<StatedPreferencesInfoFragment> {
    }
}
