package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToAccountFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SelectToAccountFragment; Factory creates it.
 */
public interface SelectToAccountSubcomponent extends AndroidInjector<SelectToAccountFragment> {
    interface Factory extends AndroidInjector.Factory<SelectToAccountFragment> {
    }
}
