/*
 * Dagger Android injector for MerchantLimitConfirmationFragment; its nested factory interface lets
 * Dagger create one injector per fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantLimitConfirmationFragment;
import dagger.android.AndroidInjector;

public interface MerchantLimitConfirmationViewComponent extends AndroidInjector<MerchantLimitConfirmationFragment> {

    public interface MerchantLimitConfirmationViewComponentBuilder extends AndroidInjector.Factory<MerchantLimitConfirmationFragment> {
    }
}
