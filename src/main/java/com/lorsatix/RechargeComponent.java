/*
 * Dagger Android injector for EmoneyNfcFragment; its nested Builder is the matching
 * AndroidInjector.Factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EmoneyNfcFragment;
import dagger.android.AndroidInjector;

public interface RechargeComponent extends AndroidInjector<EmoneyNfcFragment> {
    public interface Builder extends AndroidInjector.Factory<EmoneyNfcFragment> {
    }
}
