/*
 * Declares an AndroidInjector subcomponent for PrimeConfirmationDialogFragment and exposes its
 * Factory typed as a general AndroidInjector.Factory.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.primedialog.PrimeConfirmationDialogFragment;

public abstract class CongratsPromptActivityModule_ProvidePrimeConfirmationDialogFragment {
  private CongratsPromptActivityModule_ProvidePrimeConfirmationDialogFragment() {}

  /**
   * Widens the concrete Factory to AndroidInjector.Factory<?>, so the dialog fragment is handled
   * like the screen's other fragments.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrimeConfirmationDialogFragmentSubcomponent.Factory builder);

  public interface PrimeConfirmationDialogFragmentSubcomponent extends AndroidInjector<PrimeConfirmationDialogFragment> {
    public interface Factory extends AndroidInjector.Factory<PrimeConfirmationDialogFragment> {
    }
  }
}
