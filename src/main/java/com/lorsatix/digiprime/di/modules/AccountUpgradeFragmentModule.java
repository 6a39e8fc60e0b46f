/*
 * Maps the account-upgraded view model and dialog fragment to broader supertypes through two
 * abstract methods that have no bodies.
 */
package com.lorsatix.digiprime.di.modules;

import androidx.fragment.app.Fragment;

import com.lorsatix.digiprime.ui.accountupgraded.AccountUpgradedDialogFragment;
import com.lorsatix.digiprime.ui.viewmodel.AccountUpgradedVewModel;
import com.lorsatix.BaseViewModel2;

public abstract class AccountUpgradeFragmentModule {

    /**
     * Takes the concrete AccountUpgradedVewModel and returns it typed as BaseViewModel2.
     */
    public abstract BaseViewModel2 bindViewModel(AccountUpgradedVewModel viewModel);


    abstract Fragment bindFragment(AccountUpgradedDialogFragment fragment);
}
