package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillersTabFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BillersTabFragment; Factory creates it.
 */
public interface BillersTabFragmentSubcomponent extends AndroidInjector<BillersTabFragment> {
    interface Factory extends AndroidInjector.Factory<BillersTabFragment> {
    }
}
