/*
 * Declares a Dagger AndroidInjector type for PayeesTabFragment, with a nested Listener interface
 * extending the injector factory.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.PayeesTabFragment;

public interface PayeesTabSubcomponent extends AndroidInjector<PayeesTabFragment> {
    interface Listener extends AndroidInjector.Factory<PayeesTabFragment> {
    }

}
