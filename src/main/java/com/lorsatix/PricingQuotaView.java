package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.PricingQuotaResponse;

/**
 * View of the bond buy and sell screens that ask for a pricing quota (BondsPricingPresenter).
 */
public interface PricingQuotaView extends LoginView {

    void onPricingQuotaResponse(PricingQuotaResponse pricingQuotaResponse);

    void onBaseFailure(BaseResponse response);
}
