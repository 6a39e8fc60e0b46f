package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsFragment;

/**
 * Injector for AdditionalDetailsFragment; the nested factory creates it.
 */
public interface AdditionalDetailsComponent extends ScreenInjector<AdditionalDetailsFragment> {
    interface AdditionalDetailsFactory extends ScreenInjector.InjectorFactory<AdditionalDetailsFragment> {
    }
}
