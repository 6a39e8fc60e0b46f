/*
 * A Dagger Android injector for PayeeCorriderBankListFragment, with a nested factory interface
 * that creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankListFragment;
import dagger.android.AndroidInjector;

public interface PayeeCorriderBankListSubcomponent extends AndroidInjector<PayeeCorriderBankListFragment> {

    interface Builder extends AndroidInjector.Factory<PayeeCorriderBankListFragment> {}
}
