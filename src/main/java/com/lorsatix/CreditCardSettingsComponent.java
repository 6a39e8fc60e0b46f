package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CreditCardSettingsFragment;

public interface CreditCardSettingsComponent extends FragmentInjector<CreditCardSettingsFragment> {

    interface CreditCardSettingsComponentBuilder extends FragmentInjector.Builder<CreditCardSettingsFragment> { }
}
