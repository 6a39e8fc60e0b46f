package com.lorsatix.digiprime.di.modules;

import com.lorsatix.FragmentInjector;
import com.lorsatix.digiprime.ui.congratsprompt.TreasureCongratsPromptFragment;

public abstract class CongratsPromptActivityModule_ProvideTresCongratsFragment {
  /**
   * Holds only declarations and is never instantiated.
   */
  private CongratsPromptActivityModule_ProvideTresCongratsFragment() {}

  /**
   * Registers this factory as the injector builder for TreasureCongratsPromptFragment, despite the
   * Tres name.
   */
  abstract FragmentInjector.Builder<?> bindAndroidInjectorFactory(TreasureCongratsPromptFragmentSubcomponent.Factory builder);

  public interface TreasureCongratsPromptFragmentSubcomponent extends FragmentInjector<TreasureCongratsPromptFragment> {
    public interface Factory extends FragmentInjector.Builder<TreasureCongratsPromptFragment> {
    }
  }
}
