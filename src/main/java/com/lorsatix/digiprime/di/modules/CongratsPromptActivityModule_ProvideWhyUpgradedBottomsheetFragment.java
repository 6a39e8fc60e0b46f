package com.lorsatix.digiprime.di.modules;

import com.lorsatix.FragmentInjector;
import com.lorsatix.digiprime.ui.bottomsheet.WhyUpgradedBottomsheetFragment;

public abstract class CongratsPromptActivityModule_ProvideWhyUpgradedBottomsheetFragment {
  /**
   * Holds only declarations and is never instantiated.
   */
  private CongratsPromptActivityModule_ProvideWhyUpgradedBottomsheetFragment() {}

  /**
   * Registers this factory as the injector builder used whenever a WhyUpgradedBottomsheetFragment
   * is injected.
   */
  abstract FragmentInjector.Builder<?> bindAndroidInjectorFactory(WhyUpgradedBottomsheetFragmentSubcomponent.Factory builder);

  public interface WhyUpgradedBottomsheetFragmentSubcomponent extends FragmentInjector<WhyUpgradedBottomsheetFragment> {
    public interface Factory extends FragmentInjector.Builder<WhyUpgradedBottomsheetFragment> {
    }
  }
}
