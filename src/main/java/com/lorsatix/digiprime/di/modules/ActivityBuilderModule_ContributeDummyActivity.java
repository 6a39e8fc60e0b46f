package com.lorsatix.digiprime.di.modules;

import com.lorsatix.FragmentInjector;
import com.lorsatix.digiprime.ui.congratsprompt.NoUIActivity;

public abstract class ActivityBuilderModule_ContributeDummyActivity {
  /**
   * Holds only declarations and is never instantiated.
   */
  private ActivityBuilderModule_ContributeDummyActivity() {}

  /**
   * Registers this factory as the injector builder for NoUIActivity, despite the class name.
   */
  abstract FragmentInjector.Builder<?> bindAndroidInjectorFactory(NoUIActivitySubcomponent.Factory builder);

  public interface NoUIActivitySubcomponent extends FragmentInjector<NoUIActivity> {
    public interface Factory extends FragmentInjector.Builder<NoUIActivity> {
    }
  }
}
