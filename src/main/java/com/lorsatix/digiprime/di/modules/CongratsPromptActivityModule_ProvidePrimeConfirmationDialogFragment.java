package com.lorsatix.digiprime.di.modules;

import com.lorsatix.FragmentInjector;
import com.lorsatix.digiprime.ui.primedialog.PrimeConfirmationDialogFragment;

public abstract class CongratsPromptActivityModule_ProvidePrimeConfirmationDialogFragment {
  /**
   * Holds only declarations and is never instantiated.
   */
  private CongratsPromptActivityModule_ProvidePrimeConfirmationDialogFragment() {}

  /**
   * Registers this factory as the injector builder used whenever a PrimeConfirmationDialogFragment
   * is injected.
   */
  abstract FragmentInjector.Builder<?> bindAndroidInjectorFactory(PrimeConfirmationDialogFragmentSubcomponent.Factory builder);

  public interface PrimeConfirmationDialogFragmentSubcomponent extends FragmentInjector<PrimeConfirmationDialogFragment> {
    public interface Factory extends FragmentInjector.Builder<PrimeConfirmationDialogFragment> {
    }
  }
}
