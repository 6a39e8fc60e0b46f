package com.lorsatix.digiprime.di.modules;

import com.lorsatix.FragmentInjector;
import com.lorsatix.digiprime.ui.accountupgraded.AccountUpgradedDialogFragment;

public abstract class FragmentBuilderModule_ProvideAccountUpgradedDialogFragment {
  /**
   * Holds only declarations and is never instantiated.
   */
  private FragmentBuilderModule_ProvideAccountUpgradedDialogFragment() {}

  /**
   * Registers this factory as the injector builder used whenever an AccountUpgradedDialogFragment
   * is injected.
   */
  abstract FragmentInjector.Builder<?> bindAndroidInjectorFactory(AccountUpgradedDialogFragmentSubcomponent.Factory builder);

  public interface AccountUpgradedDialogFragmentSubcomponent extends FragmentInjector<AccountUpgradedDialogFragment> {
    public interface Factory extends FragmentInjector.Builder<AccountUpgradedDialogFragment> {
    }
  }
}
