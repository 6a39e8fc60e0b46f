package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.MgmFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MgmFragment; Factory creates it.
 */
public interface MgmSubcomponent extends AndroidInjector<MgmFragment> {
    interface Factory extends AndroidInjector.Factory<MgmFragment> {
    }
}
