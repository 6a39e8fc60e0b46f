package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillerDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BillerDetailsFragment; Factory creates it.
 */
public interface BillerDetailsSubcomponent extends AndroidInjector<BillerDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<BillerDetailsFragment> {
    }
}
