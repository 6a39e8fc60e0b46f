package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingQuotaInformationFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SmartPricingQuotaInformationFragment; Factory creates it.
 */
public interface SmartPricingQuotaInformationFragmentSubcomponent extends AndroidInjector<SmartPricingQuotaInformationFragment> {
    interface Factory extends AndroidInjector.Factory<SmartPricingQuotaInformationFragment> {
    }
}
