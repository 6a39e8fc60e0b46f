package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferStatusCheckFragment;
import dagger.android.AndroidInjector;

/**
 * Injector for FundTransferStatusCheckFragment, created through the nested Builder.
 */
public interface FundTransferStatusCheckView extends AndroidInjector<FundTransferStatusCheckFragment> {

    interface Builder extends AndroidInjector.Factory<FundTransferStatusCheckFragment> {
    }
}
