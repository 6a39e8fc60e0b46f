/*
 * Presenter for the permanent-block screen that asks the API service for card details and hands
 * the response to its view. The subscription is registered through addDisposable, and failures go
 * to the inherited errorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReadPartyRequestCardResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class PermanentBlockPresenter extends BasePresenter<PermanentBlockView> implements RequestNewCardPresenter<PermanentBlockView> {

    @Inject
    public PermanentBlockPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void fetchCardDetails(CardRequest cardRequest) {

        // The subscription is added to the presenter's disposables so the base presenter can
        // dispose of it. A successful body reaches process, which logs it and then forwards it to
        // the view.
        addDisposable(apiService.readPartyRequestCard(cardRequest)
                .subscribe(new ApiResponseHandler<ReadPartyRequestCardResponse>(cardRequest, true, getMvpView()) {
                    @Override
                    public void process(@NonNull ReadPartyRequestCardResponse body) {
                        Logger2.log("Retrieve card details:: response %s", body.toString());
                        // getMvpView is called when the response arrives, so the body goes to
                        // whichever view is attached at that moment.
                        PermanentBlockPresenter.this.getMvpView().showCardBlockResponse(body);
                    }
                }, errorHandler));
    }

}
