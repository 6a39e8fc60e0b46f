/*
 * Dagger subcomponent that injects FundTransferConfirmFragment; the nested Builder is the factory
 * that produces its injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferConfirmFragment;
import dagger.android.AndroidInjector;

public interface FundTransferConfirmComponent extends AndroidInjector<FundTransferConfirmFragment> {
    interface Builder extends AndroidInjector.Factory<FundTransferConfirmFragment> {
    }
}
