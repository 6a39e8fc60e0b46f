package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.NewBillerDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects NewBillerDetailsFragment; Factory creates it.
 */
public interface NewBillerDetailsFragmentSubcomponent extends AndroidInjector<NewBillerDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<NewBillerDetailsFragment> {
    }
}
