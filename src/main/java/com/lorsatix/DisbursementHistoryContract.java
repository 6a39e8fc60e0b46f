/*
 * Declares a Dagger Android injector for DisbursementTransHistoryFragment, with a nested factory
 * type that builds it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline.DisbursementTransHistoryFragment;
import dagger.android.AndroidInjector;

public interface DisbursementHistoryContract extends AndroidInjector<DisbursementTransHistoryFragment> {
    interface DisbursementHistoryFactory extends AndroidInjector.Factory<DisbursementTransHistoryFragment> { }
}
