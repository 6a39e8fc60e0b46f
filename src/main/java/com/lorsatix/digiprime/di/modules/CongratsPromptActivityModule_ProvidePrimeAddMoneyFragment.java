/*
 * Declares an AndroidInjector subcomponent for PrimeAddMoneyFragment and exposes its Factory as a
 * wildcard AndroidInjector.Factory.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.congratsprompt.PrimeAddMoneyFragment;

public abstract class CongratsPromptActivityModule_ProvidePrimeAddMoneyFragment {
  private CongratsPromptActivityModule_ProvidePrimeAddMoneyFragment() {}

  /**
   * Accepts the subcomponent Factory and returns it typed as AndroidInjector.Factory<?>, hiding
   * the fragment type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeAddMoneyFragmentSubcomponent.Factory builder);

  public interface PrimeAddMoneyFragmentSubcomponent extends AndroidInjector<PrimeAddMoneyFragment> {
    public interface Factory extends AndroidInjector.Factory<PrimeAddMoneyFragment> {
    }
  }
}
