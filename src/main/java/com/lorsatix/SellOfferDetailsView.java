package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellOfferDetailsCompositeResponse;

/**
 * View of the bond sell offer (SellOriBondPresenter): the combined offer details, an error kind,
 * or a plain response such as the reservation timeout. The presenter sends the first two as
 * showSellOrderDetails and showError; they reach the screen's own handlers.
 */
public interface SellOfferDetailsView extends LoginView {

    void onOriSellOfferDetails(OriSellOfferDetailsCompositeResponse sellOfferDetailsCompositeResponse);

    void handleErrorType(ErrorType errorType);

    void handleResponse(BaseResponse response);

    default void showSellOrderDetails(OriSellOfferDetailsCompositeResponse sellOfferDetailsCompositeResponse) {
        onOriSellOfferDetails(sellOfferDetailsCompositeResponse);
    }

    default void showError(ErrorType errorType) {
        handleErrorType(errorType);
    }
}
