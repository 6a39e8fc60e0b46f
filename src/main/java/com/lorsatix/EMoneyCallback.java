/*
 * Dagger-Android injector contract for EMoneyFragment, with a nested factory interface for
 * building it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EMoneyFragment;
import dagger.android.AndroidInjector;

public interface EMoneyCallback extends AndroidInjector<EMoneyFragment> {

    interface EMoneyCallbackFactory extends AndroidInjector.Factory<EMoneyFragment> {}

}
