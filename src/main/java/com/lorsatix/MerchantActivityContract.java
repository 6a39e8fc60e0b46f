/*
 * Dagger Android injector declaration for MerchantActivity, with a nested AndroidInjector.Factory
 * type for creating that injector.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantActivity;
import dagger.android.AndroidInjector;

public interface MerchantActivityContract extends AndroidInjector<MerchantActivity> {
    interface MerchantActivityCallbacks extends AndroidInjector.Factory<MerchantActivity> {

    }
}
