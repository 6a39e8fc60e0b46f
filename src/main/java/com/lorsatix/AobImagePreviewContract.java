/*
 * Dagger Android injector contract for AOBImagePreviewFragment; its nested Factory interface
 * builds the injector for each fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBImagePreviewFragment;
import dagger.android.AndroidInjector;

/** Dependency injection contract for AOBImagePreviewFragment. */
public interface AobImagePreviewContract
    extends AndroidInjector<AOBImagePreviewFragment> {

  interface Factory
      extends AndroidInjector.Factory<AOBImagePreviewFragment> {}

}
