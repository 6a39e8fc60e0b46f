package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstallmentsLandingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CLInstallmentsLandingFragment; Factory creates it.
 */
public interface CLInstallmentsLandingSubcomponent extends AndroidInjector<CLInstallmentsLandingFragment> {
    interface Factory extends AndroidInjector.Factory<CLInstallmentsLandingFragment> {
    }
}
