package com.lorsatix.digiprime.di.modules;

import com.lorsatix.FragmentInjector;
import com.lorsatix.digiprime.ui.accountupgraded.PrimeUpgradedSuccessFragment;

public abstract class CongratsPromptActivityModule_ProvidePrimeUpgradedSuccessFragment {
  /**
   * Holds only declarations and is never instantiated.
   */
  private CongratsPromptActivityModule_ProvidePrimeUpgradedSuccessFragment() {}

  /**
   * Registers this factory as the injector builder used whenever a PrimeUpgradedSuccessFragment is
   * injected.
   */
  abstract FragmentInjector.Builder<?> bindAndroidInjectorFactory(PrimeUpgradedSuccessFragmentSubcomponent.Factory builder);

  public interface PrimeUpgradedSuccessFragmentSubcomponent extends FragmentInjector<PrimeUpgradedSuccessFragment> {
    public interface Factory extends FragmentInjector.Builder<PrimeUpgradedSuccessFragment> {
    }
  }
}
