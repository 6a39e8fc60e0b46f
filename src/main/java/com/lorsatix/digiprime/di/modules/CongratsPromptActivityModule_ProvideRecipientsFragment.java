/*
 * Declares an AndroidInjector subcomponent for CongratsPromptFragment and exposes its Factory
 * typed as a general AndroidInjector.Factory.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.congratsprompt.CongratsPromptFragment;

public abstract class CongratsPromptActivityModule_ProvideRecipientsFragment {
  private CongratsPromptActivityModule_ProvideRecipientsFragment() {}

  /**
   * Returns the concrete Factory as AndroidInjector.Factory<?>, hiding the CongratsPromptFragment
   * type from callers.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CongratsPromptFragmentSubcomponent.Factory builder);

  public interface CongratsPromptFragmentSubcomponent extends AndroidInjector<CongratsPromptFragment> {
    public interface Factory extends AndroidInjector.Factory<CongratsPromptFragment> {
    }
  }
}
