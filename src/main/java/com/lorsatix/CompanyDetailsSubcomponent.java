package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.CompanyDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CompanyDetailsFragment; Factory creates it.
 */
public interface CompanyDetailsSubcomponent extends AndroidInjector<CompanyDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<CompanyDetailsFragment> {
    }
}
