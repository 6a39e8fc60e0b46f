/*
 * Lists AccountUpgradedDialogFragment, whose subcomponent is declared in
 * FragmentBuilderModule_ProvideAccountUpgradedDialogFragment.
 */
package com.lorsatix.digiprime.di.modules;

import com.lorsatix.digiprime.ui.accountupgraded.AccountUpgradedDialogFragment;

public abstract class FragmentBuilderModule {
    abstract AccountUpgradedDialogFragment provideAccountUpgradedDialogFragment();
}
