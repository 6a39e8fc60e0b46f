/*
 * Declares an AndroidInjector subcomponent for CongratsPromptActivity and exposes its Factory as a
 * general AndroidInjector.Factory.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.congratsprompt.CongratsPromptActivity;

public abstract class ActivityBuilderModule_ContributeCongratsPromptActivity {
  /**
   * The private constructor blocks outside subclassing, so the class only holds declarations.
   */
  private ActivityBuilderModule_ContributeCongratsPromptActivity() {}

  /**
   * Returns the concrete Factory typed as AndroidInjector.Factory<?>, hiding the activity type
   * from callers.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CongratsPromptActivitySubcomponent.Factory builder);

  public interface CongratsPromptActivitySubcomponent extends AndroidInjector<CongratsPromptActivity> {
    public interface Factory extends AndroidInjector.Factory<CongratsPromptActivity> {
    }
  }
}
