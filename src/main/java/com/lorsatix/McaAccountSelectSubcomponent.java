package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MCASelectAccountFragment; Factory creates it.
 */
public interface McaAccountSelectSubcomponent extends AndroidInjector<MCASelectAccountFragment> {
    interface Factory extends AndroidInjector.Factory<MCASelectAccountFragment> {
    }
}
