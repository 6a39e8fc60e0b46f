package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBImagePreviewFragment;

/** Dependency injection contract for AOBImagePreviewFragment. */
public interface AobImagePreviewContract
    extends FragmentInjector<AOBImagePreviewFragment> {

  /**
   * Builder that injects AOBImagePreviewFragment; the contract declares nothing else.
   */
  interface Factory
      extends FragmentInjector.Builder<AOBImagePreviewFragment> {}

}
