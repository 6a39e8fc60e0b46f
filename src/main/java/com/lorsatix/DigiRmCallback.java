/*
 * Dagger-Android injector contract for BaseDigiRMActivity, with a nested factory interface for
 * building it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.mfeextn.digirm.BaseDigiRMActivity;
import dagger.android.AndroidInjector;

public interface DigiRmCallback extends AndroidInjector<BaseDigiRMActivity> {

    interface DigiRmCallbackFactory extends AndroidInjector.Factory<BaseDigiRMActivity> {}

}
