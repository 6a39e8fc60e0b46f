package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellOfferDetailsCompositeResponse;

/**
 * View of the bond sell offer (SellOriBondPresenter): the combined offer details, an error kind,
 * or a plain response such as the reservation timeout.
 */
public interface SellOfferDetailsView extends LoginView {

    void showSellOrderDetails(OriSellOfferDetailsCompositeResponse sellOfferDetailsCompositeResponse);

    void showError(ErrorType errorType);

    void handleResponse(BaseResponse response);
}
