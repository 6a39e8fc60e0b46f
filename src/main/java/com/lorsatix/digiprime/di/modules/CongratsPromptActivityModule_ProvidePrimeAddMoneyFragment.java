package com.lorsatix.digiprime.di.modules;

import com.lorsatix.FragmentInjector;
import com.lorsatix.digiprime.ui.congratsprompt.PrimeAddMoneyFragment;

public abstract class CongratsPromptActivityModule_ProvidePrimeAddMoneyFragment {
  /**
   * Holds only declarations and is never instantiated.
   */
  private CongratsPromptActivityModule_ProvidePrimeAddMoneyFragment() {}

  /**
   * Registers this factory as the injector builder used whenever a PrimeAddMoneyFragment is
   * injected.
   */
  abstract FragmentInjector.Builder<?> bindAndroidInjectorFactory(PrimeAddMoneyFragmentSubcomponent.Factory builder);

  public interface PrimeAddMoneyFragmentSubcomponent extends FragmentInjector<PrimeAddMoneyFragment> {
    public interface Factory extends FragmentInjector.Builder<PrimeAddMoneyFragment> {
    }
  }
}
