package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MoreFragment; Factory creates it.
 */
public interface MoreSubcomponent extends AndroidInjector<MoreFragment> {
    interface Factory extends AndroidInjector.Factory<MoreFragment> {
    }
}
