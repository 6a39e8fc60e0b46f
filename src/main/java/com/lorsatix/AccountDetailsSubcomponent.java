package com.lorsatix;

import com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects AccountDetailsFragment; Factory creates it.
 */
public interface AccountDetailsSubcomponent extends AndroidInjector<AccountDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<AccountDetailsFragment> {
    }
}
