/*
 * Dagger Android injector for MCAFundTransferLandingFragment, with a Builder acting as its
 * per-instance factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferLandingFragment;
import dagger.android.AndroidInjector;

public interface MCAFundTransferLandingComponent extends AndroidInjector<MCAFundTransferLandingFragment> {
    interface Builder extends AndroidInjector.Factory<MCAFundTransferLandingFragment> {
    }
}
