package com.lorsatix.digiprime.di.modules;

import com.lorsatix.FragmentInjector;
import com.lorsatix.digiprime.ui.congratsprompt.LookAlikeTopUpInstructionsFragment;

public abstract class CongratsPromptActivityModule_ProvideLookAlikeTopUpInstructionsFragment {
  /**
   * Holds only declarations and is never instantiated.
   */
  private CongratsPromptActivityModule_ProvideLookAlikeTopUpInstructionsFragment() {}

  /**
   * Registers this factory as the injector builder used whenever a
   * LookAlikeTopUpInstructionsFragment is injected.
   */
  abstract FragmentInjector.Builder<?> bindAndroidInjectorFactory(LookAlikeTopUpInstructionsFragmentSubcomponent.Factory builder);

  public interface LookAlikeTopUpInstructionsFragmentSubcomponent extends FragmentInjector<LookAlikeTopUpInstructionsFragment> {
    public interface Factory extends FragmentInjector.Builder<LookAlikeTopUpInstructionsFragment> {
    }
  }
}
