/*
 * Declares an AndroidInjector subcomponent for LookAlikeTopUpInstructionsFragment and exposes its
 * Factory under the wildcard AndroidInjector.Factory type.
 */
package com.lorsatix.digiprime.di.modules;

import dagger.android.AndroidInjector;
import com.lorsatix.digiprime.ui.congratsprompt.LookAlikeTopUpInstructionsFragment;

public abstract class CongratsPromptActivityModule_ProvideLookAlikeTopUpInstructionsFragment {
  private CongratsPromptActivityModule_ProvideLookAlikeTopUpInstructionsFragment() {}

  /**
   * Widens the concrete Factory to AndroidInjector.Factory<?>, hiding the fragment type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LookAlikeTopUpInstructionsFragmentSubcomponent.Factory builder);

  /**
   * The body is empty because injection comes from AndroidInjector; Factory only fixes the
   * fragment type.
   */
  public interface LookAlikeTopUpInstructionsFragmentSubcomponent extends AndroidInjector<LookAlikeTopUpInstructionsFragment> {
    public interface Factory extends AndroidInjector.Factory<LookAlikeTopUpInstructionsFragment> {
    }
  }
}
