/*
 * Declares an AndroidInjector subcomponent for PrimeUpgradedSuccessFragment and exposes its
 * Factory as a wildcard AndroidInjector.Factory.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.accountupgraded.PrimeUpgradedSuccessFragment;

public abstract class CongratsPromptActivityModule_ProvidePrimeUpgradedSuccessFragment {
  private CongratsPromptActivityModule_ProvidePrimeUpgradedSuccessFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeUpgradedSuccessFragmentSubcomponent.Factory builder);

  /**
   * The body is empty because injection comes from AndroidInjector; the nested Factory only fixes
   * the target type.
   */
  public interface PrimeUpgradedSuccessFragmentSubcomponent extends AndroidInjector<PrimeUpgradedSuccessFragment> {
    public interface Factory extends AndroidInjector.Factory<PrimeUpgradedSuccessFragment> {
    }
  }
}
