/*
 * Declares a Dagger Android injector for DisbursementSuccessFragment, with a nested Builder acting
 * as its AndroidInjector.Factory.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementSuccessFragment;
import dagger.android.AndroidInjector;

public interface DisbursementSuccessComponent extends AndroidInjector<DisbursementSuccessFragment> {
    interface Builder extends AndroidInjector.Factory<DisbursementSuccessFragment> {
    }
}
