package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantActivity;

/**
 * Binds MerchantActivity as the type; the callbacks interface adds no methods.
 */
public interface MerchantActivityContract extends tc<MerchantActivity> {
    interface MerchantActivityCallbacks extends tc.a<MerchantActivity> {

    }
}
