package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ReferenceCodeFragment;

public interface ReferenceCodeView extends AndroidInjector<ReferenceCodeFragment> {
  interface ReferenceCodeViewCallback extends AndroidInjector.Factory<ReferenceCodeFragment> {}
}
