package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountRegistrationLandingScreenFragment;

/**
 * Injector for the savings registration landing fragment, built by Builder.
 */
public interface SavingsLandingComponent extends FragmentInjector<DigibankSavingsAccountRegistrationLandingScreenFragment> {

    interface Builder extends FragmentInjector.Builder<DigibankSavingsAccountRegistrationLandingScreenFragment> {}
}
