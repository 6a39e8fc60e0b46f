/*
 * Card presenter with three calls, each sending a request through apiService, passing the parsed
 * response to a view method and handing the subscription to addDisposable. Tracking-detail
 * failures get a local handler that adds logging and a view error message; the block and
 * party-card calls leave failures to the shared errorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardBlockNewResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReadPartyRequestCardResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.RetrieveCardTrackingDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.RetrieveCardTrackingDetailsResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class PresenterObject extends BasePresenter<CardBlockView> implements CardTrackingContract<CardBlockView> {

    @Inject
    public PresenterObject(@Named("api")
                           ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void retrieveTrackingDetails(final RetrieveCardTrackingDetailsRequest request) {

        addDisposable(apiService.getCardTrackingDetails(request).subscribe(new ApiResponseHandler<RetrieveCardTrackingDetailsResponse>(true, request, RetrieveCardTrackingDetailsResponse.class, getView()) {
            @Override
            public void process(RetrieveCardTrackingDetailsResponse retrieveCardTrackingDetailsResponse) {
                Logger2.debugFormat("retrieveCardTrackingDetails:: response %s", retrieveCardTrackingDetailsResponse.toString());
                // getView() is called again on arrival rather than reusing the one given at
                // subscribe time, so whichever view is current then is updated.
                PresenterObject.this.getView().showCardTrackingDetails(retrieveCardTrackingDetailsResponse);
            }
        },new ApiErrorHandler(getView()){
            @Override
            public void accept(Throwable throwable) throws Exception {
                // super.accept runs first so base error handling precedes the log and view
                // message; getMessage can be null, and showCardError receives it as is.
                super.accept(throwable);
                Logger2.errorChunked("retrieveCardTrackingDetails:: failed %s", throwable.toString());
                PresenterObject.this.getView().showCardError(throwable.getMessage());
            }
        }
        ));
    }

    @Override
    public void showCardStatus(CardBlockRequest cardBlockRequest) {
        // Sends a block request and hands the CardBlockNewResponse to showCardBlocked; errors get
        // no local logging here.
        addDisposable(apiService.blockCard(cardBlockRequest).subscribe(new com.lorsatix.android.framework.data.network.rx.ApiResponseHandler<CardBlockNewResponse>(true, cardBlockRequest, CardBlockNewResponse.class, getView()) {
            @Override
            public void process(@NonNull CardBlockNewResponse cardBlockNewResponse) {
                Logger2.debugFormat("Track Debit Retrieve card details:: response %s", cardBlockNewResponse.toString());
                PresenterObject.this.getView().showCardBlocked(cardBlockNewResponse);
            }
        }, errorHandler));
    }

    @Override
    public void showCardDetails(CardRequest readPartyRequest) {
        // This handler constructor takes the request before the flag and no response class, unlike
        // the other two calls.
        addDisposable(apiService.readPartyRequestCard(readPartyRequest).subscribe(new com.lorsatix.android.framework.data.network.rx.ApiResponseHandler<ReadPartyRequestCardResponse>(readPartyRequest, true, getView()) {
            @Override
            public void process(@NonNull ReadPartyRequestCardResponse readPartyRequestResponse) {
                Logger2.debugFormat("Track Debit Retrieve card details:: response %s", readPartyRequestResponse.toString());
                PresenterObject.this.getView().showPartyRequestCard(readPartyRequestResponse);
            }
        }, errorHandler));
    }
}
