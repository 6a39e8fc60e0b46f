package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderCurrencySelectionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PayeeCorriderCurrencySelectionFragment; Builder creates it.
 */
public interface PayeeCurrencyInjector extends AndroidInjector<PayeeCorriderCurrencySelectionFragment> {
    interface Builder extends AndroidInjector.Factory<PayeeCorriderCurrencySelectionFragment> {
    }
}
