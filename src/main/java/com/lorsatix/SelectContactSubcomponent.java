package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.SelectContactFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SelectContactFragment; Factory creates it.
 */
public interface SelectContactSubcomponent extends AndroidInjector<SelectContactFragment> {
    interface Factory extends AndroidInjector.Factory<SelectContactFragment> {
    }
}
