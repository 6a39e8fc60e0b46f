/*
 * Dagger Android injector for RechargeInputDetailsFragment, with a nested factory interface that
 * creates that injector.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargeInputDetailsFragment;

public interface RechargeInputDetailsSubcomponent extends AndroidInjector<RechargeInputDetailsFragment> {

    interface RechargeInputDetailsListener extends AndroidInjector.Factory<RechargeInputDetailsFragment> {
    }
}
