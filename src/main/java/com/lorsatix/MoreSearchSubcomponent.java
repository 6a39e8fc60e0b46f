package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreSearchFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MoreSearchFragment; Factory creates it.
 */
public interface MoreSearchSubcomponent extends AndroidInjector<MoreSearchFragment> {
    interface Factory extends AndroidInjector.Factory<MoreSearchFragment> {
    }
}
