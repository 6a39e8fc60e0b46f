package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopUpLoanWelcomeFragment;
import dagger.android.AndroidInjector;

/**
 * Injector for TopUpLoanWelcomeFragment; its nested builder creates the injector.
 */
public interface TopUpLoanWelcomeFragmentSubcomponent extends AndroidInjector<TopUpLoanWelcomeFragment> {

    interface TopUpLoanWelcomeFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<TopUpLoanWelcomeFragment> {
    }
}
