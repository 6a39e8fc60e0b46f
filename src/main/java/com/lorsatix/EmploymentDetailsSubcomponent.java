package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.EmploymentDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects EmploymentDetailsFragment; Factory creates it.
 */
public interface EmploymentDetailsSubcomponent extends AndroidInjector<EmploymentDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<EmploymentDetailsFragment> {
    }
}
