package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FundTransferLandingFragment; Factory creates it.
 */
public interface FundTransferLandingFragmentSubcomponent extends AndroidInjector<FundTransferLandingFragment> {
    interface Factory extends AndroidInjector.Factory<FundTransferLandingFragment> {
    }
}
