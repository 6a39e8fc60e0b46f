package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanConfirmationFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TopupLoanConfirmationFragment; Factory creates it.
 */
public interface TopUpLoanConfirmationSubcomponent extends AndroidInjector<TopupLoanConfirmationFragment> {
    interface Factory extends AndroidInjector.Factory<TopupLoanConfirmationFragment> {
    }
}
