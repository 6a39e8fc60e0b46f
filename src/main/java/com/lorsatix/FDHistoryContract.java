/*
 * Declares a Dagger Android injector for FDTransactionHistoryFragment, with a nested factory type
 * that builds it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDTransactionHistoryFragment;
import dagger.android.AndroidInjector;

public interface FDHistoryContract extends AndroidInjector<FDTransactionHistoryFragment> {
    interface FDHistoryFactory extends AndroidInjector.Factory<FDTransactionHistoryFragment> { }
}
