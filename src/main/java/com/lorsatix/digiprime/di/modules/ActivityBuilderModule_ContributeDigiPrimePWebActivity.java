/*
 * Declares an AndroidInjector subcomponent for DigiPrimePWebActivity and exposes its Factory
 * through a wildcard-typed method.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.webview.DigiPrimePWebActivity;

public abstract class ActivityBuilderModule_ContributeDigiPrimePWebActivity {
  private ActivityBuilderModule_ContributeDigiPrimePWebActivity() {}

  /**
   * Takes the subcomponent Factory and returns it as AndroidInjector.Factory<?>, so it can be
   * handled like any other injector factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DigiPrimePWebActivitySubcomponent.Factory builder);

  public interface DigiPrimePWebActivitySubcomponent extends AndroidInjector<DigiPrimePWebActivity> {
    public interface Factory extends AndroidInjector.Factory<DigiPrimePWebActivity> {
    }
  }
}
