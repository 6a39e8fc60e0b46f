package com.lorsatix.digiprime.di.modules;

import com.lorsatix.FragmentInjector;
import com.lorsatix.digiprime.ui.webview.DigiPrimePWebActivity;

public abstract class ActivityBuilderModule_ContributeDigiPrimePWebActivity {
  /**
   * Holds only declarations and is never instantiated.
   */
  private ActivityBuilderModule_ContributeDigiPrimePWebActivity() {}

  /**
   * Registers this factory as the injector builder used whenever a DigiPrimePWebActivity is
   * injected.
   */
  abstract FragmentInjector.Builder<?> bindAndroidInjectorFactory(DigiPrimePWebActivitySubcomponent.Factory builder);

  public interface DigiPrimePWebActivitySubcomponent extends FragmentInjector<DigiPrimePWebActivity> {
    public interface Factory extends FragmentInjector.Builder<DigiPrimePWebActivity> {
    }
  }
}
