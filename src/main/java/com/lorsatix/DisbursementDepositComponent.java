/*
 * Dagger Android injector for the disbursement deposit fragment; its nested Builder is the
 * injector factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.DisbursementDepositFragment;
import dagger.android.AndroidInjector;

public interface DisbursementDepositComponent extends AndroidInjector<DisbursementDepositFragment> {
   interface Builder extends AndroidInjector.Factory<DisbursementDepositFragment> {
   }
}
