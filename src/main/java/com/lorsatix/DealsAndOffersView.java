/*
 * View contract for the deals and offers screen: it receives either the list of offers or a failed
 * BaseResponse.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferResponse;

import java.util.List;

public interface DealsAndOffersView extends LoginView {
    void showOffers(List<OfferResponse> offers);
    void showError4(BaseResponse baseResponse);
}
