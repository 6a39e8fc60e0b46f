/*
 * Declares an AndroidInjector subcomponent for TreasureCongratsPromptFragment and exposes its
 * Factory as a wildcard AndroidInjector.Factory.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.congratsprompt.TreasureCongratsPromptFragment;

public abstract class CongratsPromptActivityModule_ProvideTresCongratsFragment {
  private CongratsPromptActivityModule_ProvideTresCongratsFragment() {}

  /**
   * Accepts the subcomponent Factory and returns it typed as AndroidInjector.Factory<?>, like the
   * other injector factories.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TreasureCongratsPromptFragmentSubcomponent.Factory builder);

  public interface TreasureCongratsPromptFragmentSubcomponent extends AndroidInjector<TreasureCongratsPromptFragment> {
    public interface Factory extends AndroidInjector.Factory<TreasureCongratsPromptFragment> {
    }
  }
}
