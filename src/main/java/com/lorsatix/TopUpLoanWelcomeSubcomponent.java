package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopUpLoanWelcomeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TopUpLoanWelcomeFragment; Factory creates it.
 */
public interface TopUpLoanWelcomeSubcomponent extends AndroidInjector<TopUpLoanWelcomeFragment> {
    interface Factory extends AndroidInjector.Factory<TopUpLoanWelcomeFragment> {
    }
}
