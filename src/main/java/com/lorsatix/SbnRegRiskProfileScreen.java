/*
 * Declares the Dagger Android injector for SbnRegRiskProfileFragment, with a nested factory
 * interface that creates that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegRiskProfileFragment;
import dagger.android.AndroidInjector;

public interface SbnRegRiskProfileScreen extends AndroidInjector<SbnRegRiskProfileFragment> {
    interface SbnRegRiskProfileScreenListener extends AndroidInjector.Factory<SbnRegRiskProfileFragment> {
    }
}
