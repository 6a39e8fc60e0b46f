package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.AllFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects AllFragment; Factory creates it.
 */
public interface AllFragmentListener extends AndroidInjector<AllFragment> {
    interface Factory extends AndroidInjector.Factory<AllFragment> {
    }
}
