/*
 * Declares an AndroidInjector subcomponent for WhyUpgradedBottomsheetFragment and exposes its
 * Factory as a wildcard AndroidInjector.Factory.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.bottomsheet.WhyUpgradedBottomsheetFragment;

public abstract class CongratsPromptActivityModule_ProvideWhyUpgradedBottomsheetFragment {
  private CongratsPromptActivityModule_ProvideWhyUpgradedBottomsheetFragment() {}

  /**
   * Returns the concrete Factory typed as AndroidInjector.Factory<?>, so this bottom sheet is
   * handled like the other fragments.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WhyUpgradedBottomsheetFragmentSubcomponent.Factory builder);

  public interface WhyUpgradedBottomsheetFragmentSubcomponent extends AndroidInjector<WhyUpgradedBottomsheetFragment> {
    public interface Factory extends AndroidInjector.Factory<WhyUpgradedBottomsheetFragment> {
    }
  }
}
