/*
 * Dagger Android injector for LoanNTBSuccessFragment; the nested Factory lets Dagger build one for
 * a given fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.LoanNTBSuccessFragment;
import dagger.android.AndroidInjector;

public interface LoanNTBSuccessMvpContract extends AndroidInjector<LoanNTBSuccessFragment> {
  interface Factory extends AndroidInjector.Factory<LoanNTBSuccessFragment> {
  }
}
