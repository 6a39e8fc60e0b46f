package com.lorsatix.digiprime.di.modules;

import com.lorsatix.FragmentInjector;
import com.lorsatix.digiprime.ui.congratsprompt.OneClickUpgradeTermsAndConditionsFragment;

public abstract class CongratsPromptActivityModule_ProvideOneClickUpgradeTermsAndConditionsFragment {
  /**
   * Holds only declarations and is never instantiated.
   */
  private CongratsPromptActivityModule_ProvideOneClickUpgradeTermsAndConditionsFragment() {}

  /**
   * Registers this factory as the injector builder used whenever a
   * OneClickUpgradeTermsAndConditionsFragment is injected.
   */
  abstract FragmentInjector.Builder<?> bindAndroidInjectorFactory(OneClickUpgradeTermsAndConditionsFragmentSubcomponent.Factory builder);

  public interface OneClickUpgradeTermsAndConditionsFragmentSubcomponent extends FragmentInjector<OneClickUpgradeTermsAndConditionsFragment> {
    public interface Factory extends FragmentInjector.Builder<OneClickUpgradeTermsAndConditionsFragment> {
    }
  }
}
