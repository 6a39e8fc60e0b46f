/*
 * Declares an AndroidInjector subcomponent for OneClickUpgradeTermsAndConditionsFragment and
 * exposes its Factory typed as a general AndroidInjector.Factory.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.congratsprompt.OneClickUpgradeTermsAndConditionsFragment;

public abstract class CongratsPromptActivityModule_ProvideOneClickUpgradeTermsAndConditionsFragment {
  /**
   * The private constructor blocks outside subclassing, so the class only holds these
   * declarations.
   */
  private CongratsPromptActivityModule_ProvideOneClickUpgradeTermsAndConditionsFragment() {}

  /**
   * Returns the concrete Factory as AndroidInjector.Factory<?>, so it can be handled like any
   * other injector factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OneClickUpgradeTermsAndConditionsFragmentSubcomponent.Factory builder);

  public interface OneClickUpgradeTermsAndConditionsFragmentSubcomponent extends AndroidInjector<OneClickUpgradeTermsAndConditionsFragment> {
    public interface Factory extends AndroidInjector.Factory<OneClickUpgradeTermsAndConditionsFragment> {
    }
  }
}
