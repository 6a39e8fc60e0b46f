/*
 * Declares an AndroidInjector subcomponent for BottomsheetFragment and exposes its Factory typed
 * as a general AndroidInjector.Factory.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.bottomsheet.BottomsheetFragment;

public abstract class CongratsPromptActivityModule_ProvideBottomsheetDialogFragment {
  private CongratsPromptActivityModule_ProvideBottomsheetDialogFragment() {}

  /**
   * Widens the concrete Factory to AndroidInjector.Factory<?> so it can be handled without naming
   * the fragment type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BottomsheetFragmentSubcomponent.Factory builder);

  public interface BottomsheetFragmentSubcomponent extends AndroidInjector<BottomsheetFragment> {
    public interface Factory extends AndroidInjector.Factory<BottomsheetFragment> {
    }
  }
}
