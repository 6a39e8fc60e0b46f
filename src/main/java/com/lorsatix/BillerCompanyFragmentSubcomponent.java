package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.BillerCompanyFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BillerCompanyFragment; Factory creates it.
 */
public interface BillerCompanyFragmentSubcomponent extends AndroidInjector<BillerCompanyFragment> {
    interface Factory extends AndroidInjector.Factory<BillerCompanyFragment> {
    }
}
