package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSummaryFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SbnRegistrationSummaryFragment; Factory creates it.
 */
public interface SbnRegistrationSummarySubcomponent extends AndroidInjector<SbnRegistrationSummaryFragment> {
    interface Factory extends AndroidInjector.Factory<SbnRegistrationSummaryFragment> {
    }
}
