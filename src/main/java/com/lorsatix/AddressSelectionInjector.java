package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.AddressSelectionFragment;

public interface AddressSelectionInjector extends FragmentInjector<AddressSelectionFragment> {
  interface Builder extends FragmentInjector.Builder<AddressSelectionFragment> {}
}
