/*
 * Declares an AndroidInjector subcomponent for TreasureNeedMoneyFragment and exposes its Factory
 * typed as a general AndroidInjector.Factory.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.congratsprompt.TreasureNeedMoneyFragment;

public abstract class CongratsPromptActivityModule_ProvideTresNeedMoneyFragment {
  private CongratsPromptActivityModule_ProvideTresNeedMoneyFragment() {}

  /**
   * Widens the concrete Factory to AndroidInjector.Factory<?>, hiding the fragment type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TreasureNeedMoneyFragmentSubcomponent.Factory builder);

  public interface TreasureNeedMoneyFragmentSubcomponent extends AndroidInjector<TreasureNeedMoneyFragment> {
    public interface Factory extends AndroidInjector.Factory<TreasureNeedMoneyFragment> {
    }
  }
}
