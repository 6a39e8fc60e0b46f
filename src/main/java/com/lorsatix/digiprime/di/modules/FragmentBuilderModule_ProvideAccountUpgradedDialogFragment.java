/*
 * Declares an AndroidInjector subcomponent for AccountUpgradedDialogFragment and exposes its
 * Factory typed as a general AndroidInjector.Factory.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.accountupgraded.AccountUpgradedDialogFragment;

public abstract class FragmentBuilderModule_ProvideAccountUpgradedDialogFragment {
  private FragmentBuilderModule_ProvideAccountUpgradedDialogFragment() {}

  /**
   * Widens the concrete Factory to AndroidInjector.Factory<?>, hiding the dialog fragment type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountUpgradedDialogFragmentSubcomponent.Factory builder);

  public interface AccountUpgradedDialogFragmentSubcomponent extends AndroidInjector<AccountUpgradedDialogFragment> {
    public interface Factory extends AndroidInjector.Factory<AccountUpgradedDialogFragment> {
    }
  }
}
