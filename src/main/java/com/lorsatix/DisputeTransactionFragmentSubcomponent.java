package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DisputeTransactionFragment; Factory creates it.
 */
public interface DisputeTransactionFragmentSubcomponent extends AndroidInjector<DisputeTransactionFragment> {
    interface Factory extends AndroidInjector.Factory<DisputeTransactionFragment> {
    }
}
