package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantLimitConfirmationFragment;

/**
 * Injector component for MerchantLimitConfirmationFragment; its creator is the nested builder
 * interface.
 */
public interface MerchantLimitConfirmationViewComponent extends ComponentInjector<MerchantLimitConfirmationFragment> {

    public interface MerchantLimitConfirmationViewComponentBuilder extends ComponentInjector.Creator<MerchantLimitConfirmationFragment> {
    }
}
