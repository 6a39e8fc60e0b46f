package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SelectBankFragment; Factory creates it.
 */
public interface SelectBankSubcomponent extends AndroidInjector<SelectBankFragment> {
    interface Factory extends AndroidInjector.Factory<SelectBankFragment> {
    }
}
