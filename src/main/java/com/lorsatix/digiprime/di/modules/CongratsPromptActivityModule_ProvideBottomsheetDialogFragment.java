package com.lorsatix.digiprime.di.modules;

import com.lorsatix.FragmentInjector;
import com.lorsatix.digiprime.ui.bottomsheet.BottomsheetFragment;

public abstract class CongratsPromptActivityModule_ProvideBottomsheetDialogFragment {
  /**
   * Holds only declarations and is never instantiated.
   */
  private CongratsPromptActivityModule_ProvideBottomsheetDialogFragment() {}

  /**
   * Registers this factory as the injector builder used whenever a BottomsheetFragment is
   * injected.
   */
  abstract FragmentInjector.Builder<?> bindAndroidInjectorFactory(BottomsheetFragmentSubcomponent.Factory builder);

  public interface BottomsheetFragmentSubcomponent extends FragmentInjector<BottomsheetFragment> {
    public interface Factory extends FragmentInjector.Builder<BottomsheetFragment> {
    }
  }
}
