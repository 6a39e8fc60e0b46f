/*
 * Declares a Dagger Android injector, with a factory builder, for
 * DigibankSavingsAccountRegistrationLandingScreenFragment; it adds no members of its own.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountRegistrationLandingScreenFragment;
import dagger.android.AndroidInjector;

public interface SavingsLandingComponent extends AndroidInjector<DigibankSavingsAccountRegistrationLandingScreenFragment> {

    interface Builder extends AndroidInjector.Factory<DigibankSavingsAccountRegistrationLandingScreenFragment> {}
}
