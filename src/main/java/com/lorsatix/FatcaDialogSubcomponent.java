package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FatcaDialogFragment; Builder creates it.
 */
public interface FatcaDialogSubcomponent extends AndroidInjector<FatcaDialogFragment> {
    interface Builder extends AndroidInjector.Factory<FatcaDialogFragment> {
    }
}
