package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectFromAccountFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SelectFromAccountFragment; Factory creates it.
 */
public interface SelectFromAccountSubcomponent extends AndroidInjector<SelectFromAccountFragment> {
    interface Factory extends AndroidInjector.Factory<SelectFromAccountFragment> {
    }
}
