package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * View contract of the terms acceptance: told when the consent update has been accepted.
 */
public interface PayPurchaseContract extends LoginView {
    void onConsentUpdated(BaseResponse response);
}
