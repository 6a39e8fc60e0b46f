package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankSelectionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PayeeCorriderBankSelectionFragment; Factory creates it.
 */
public interface PayeeCorriderBankSelectionComponent extends AndroidInjector<PayeeCorriderBankSelectionFragment> {
    interface Factory extends AndroidInjector.Factory<PayeeCorriderBankSelectionFragment> {
    }
}
