package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegRiskProfileFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SbnRegRiskProfileFragment; Factory creates it.
 */
public interface SbnRegRiskProfileSubcomponent extends AndroidInjector<SbnRegRiskProfileFragment> {
    interface Factory extends AndroidInjector.Factory<SbnRegRiskProfileFragment> {
    }
}
