/*
 * Dagger Android injector for DisbursementTabFragment, with a nested factory interface used to
 * build it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline.DisbursementTabFragment;
import dagger.android.AndroidInjector;

public interface DisbursementTabInjector extends AndroidInjector<DisbursementTabFragment> {
  interface Builder extends AndroidInjector.Factory<DisbursementTabFragment> {
  }
}
