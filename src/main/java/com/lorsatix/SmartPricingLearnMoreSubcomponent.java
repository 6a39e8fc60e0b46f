package com.lorsatix;

import dagger.android.AndroidInjector;

import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingLearnMoreFragment;

/**
 * Dagger Android injector for SmartPricingLearnMoreFragment; the nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
public interface SmartPricingLearnMoreSubcomponent extends AndroidInjector<SmartPricingLearnMoreFragment> {
    interface Builder extends AndroidInjector.Factory<SmartPricingLearnMoreFragment> {}
}
