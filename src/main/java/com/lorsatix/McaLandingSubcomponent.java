package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferLandingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MCAFundTransferLandingFragment; Factory creates it.
 */
public interface McaLandingSubcomponent extends AndroidInjector<MCAFundTransferLandingFragment> {
    interface Factory extends AndroidInjector.Factory<MCAFundTransferLandingFragment> {
    }
}
