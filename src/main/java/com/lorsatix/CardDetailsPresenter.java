/*
 * Presenter for the card details screen. Each call sends its request through the injected api
 * client and waits for the reply on an ApiResponseHandler bound to the current view. The handler's
 * process method then passes the parsed response to that view. Every subscription is registered
 * with addDisposable, and failures go to the shared errorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardBlockNewResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.RetrieveCardDetailsResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class CardDetailsPresenter extends BasePresenter<CardDetailsView2> implements CardDetailsView<CardDetailsView2> {

    @Inject
    public CardDetailsPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }


    /**
     * On success the response is logged through toString and handed to onCardDetailsRetrieved; the
     * handler is built from the request, true and the view.
     */
    @Override
    public void getCardDetails(RetrieveCardDetailsRequest request) {
        addDisposable(apiService.getCardDetails(request)
                .subscribe(new ApiResponseHandler<RetrieveCardDetailsResponse>(request, true, getMvpView()) {
                    @Override
                    public void process(@NonNull RetrieveCardDetailsResponse response) {
                        Logger2.debug("Retrieve card details:: response %s", response.toString());
                        CardDetailsPresenter.this.getMvpView().onCardDetailsRetrieved(response);
                    }
                }, errorHandler));
    }

    /**
     * Follows the same flow as getCardDetails, but the handler also receives
     * CardBlockNewResponse.class and the result goes to onCardBlocked.
     */
    @Override
    public void blockCard(CardBlockRequest request) {
        addDisposable(apiService.blockCard(request).subscribe(new ApiResponseHandler<CardBlockNewResponse>(true, request, CardBlockNewResponse.class, getMvpView()) {
            @Override
            public void process(@NonNull CardBlockNewResponse response) {
                Logger2.debug("Retrieve card details:: response %s", response.toString());
                CardDetailsPresenter.this.getMvpView().onCardBlocked(response);

            }
        }, errorHandler));
    }


}
