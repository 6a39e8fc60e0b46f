/*
 * Declares an AndroidInjector subcomponent for NoUIActivity and exposes its Factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.congratsprompt.NoUIActivity;

public abstract class ActivityBuilderModule_ContributeDummyActivity {
  private ActivityBuilderModule_ContributeDummyActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoUIActivitySubcomponent.Factory builder);

  /**
   * The body is empty because injection comes from AndroidInjector; Factory only fixes the target
   * type.
   */
  public interface NoUIActivitySubcomponent extends AndroidInjector<NoUIActivity> {
    public interface Factory extends AndroidInjector.Factory<NoUIActivity> {
    }
  }
}
