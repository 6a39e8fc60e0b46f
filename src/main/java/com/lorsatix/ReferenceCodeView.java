/*
 * Declares a Dagger Android injector for ReferenceCodeFragment, with a nested factory interface.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ReferenceCodeFragment;

public interface ReferenceCodeView extends AndroidInjector<ReferenceCodeFragment> {
  interface ReferenceCodeViewCallback extends AndroidInjector.Factory<ReferenceCodeFragment> {}
}
