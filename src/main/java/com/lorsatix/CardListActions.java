package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Screen side of RechargePresenter2: the screen asks for the two-factor step with
 * invokeRechargeFlow and is told here once the server has accepted it.
 */
public interface CardListActions extends LoginView {

    void onTwoFactorSuccess(BaseResponse response);
}
