package com.lorsatix.digiprime.di.modules;

import com.lorsatix.FragmentInjector;
import com.lorsatix.digiprime.ui.congratsprompt.TreasureNeedMoneyFragment;

public abstract class CongratsPromptActivityModule_ProvideTresNeedMoneyFragment {
  /**
   * Holds only declarations and is never instantiated.
   */
  private CongratsPromptActivityModule_ProvideTresNeedMoneyFragment() {}

  /**
   * Registers this factory as the injector builder for TreasureNeedMoneyFragment, despite the Tres
   * name.
   */
  abstract FragmentInjector.Builder<?> bindAndroidInjectorFactory(TreasureNeedMoneyFragmentSubcomponent.Factory builder);

  public interface TreasureNeedMoneyFragmentSubcomponent extends FragmentInjector<TreasureNeedMoneyFragment> {
    public interface Factory extends FragmentInjector.Builder<TreasureNeedMoneyFragment> {
    }
  }
}
