/*
 * Dagger injector contract for StatedPreferencesFragment; the nested Factory creates one injector
 * for each fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesFragment;
import dagger.android.AndroidInjector;

public interface StatedPreferencesFragmentComponent extends AndroidInjector<StatedPreferencesFragment> {
    interface Factory extends AndroidInjector.Factory<StatedPreferencesFragment> {

    }
}
