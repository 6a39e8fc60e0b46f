/*
 * Declares an AndroidInjector subcomponent for IntroCardBenifitsFragment and exposes its Factory
 * as a wildcard AndroidInjector.Factory.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.introcard.IntroCardBenifitsFragment;

public abstract class CongratsPromptActivityModule_ProvideIntroCardBenifitsFragment {
  private CongratsPromptActivityModule_ProvideIntroCardBenifitsFragment() {}

  /**
   * Accepts the subcomponent Factory and returns it typed as AndroidInjector.Factory<?>, like the
   * other injector factories.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroCardBenifitsFragmentSubcomponent.Factory builder);

  public interface IntroCardBenifitsFragmentSubcomponent extends AndroidInjector<IntroCardBenifitsFragment> {
    public interface Factory extends AndroidInjector.Factory<IntroCardBenifitsFragment> {
    }
  }
}
