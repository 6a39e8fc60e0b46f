/*
 * Dagger Android injector for SelectBankFragment, with a nested factory interface that Dagger uses
 * to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;
import dagger.android.AndroidInjector;

public interface SelectBankCallback extends AndroidInjector<SelectBankFragment> {

    public interface SelectBankListener extends AndroidInjector.Factory<SelectBankFragment> {
    }
}
