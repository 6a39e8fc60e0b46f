/*
 * Sends a card replacement request through the injected API client and passes the success response
 * to the attached view. Errors go to the inherited errorHandler instead of process.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardReplacementSuccessResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class CardReplacementPresenter extends BasePresenter<CardReplacementView> implements ResultPresenter<CardReplacementView> {

    @Inject
    public CardReplacementPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void onResult(CardReplacementRequest params) {
        // addDisposable hands the subscription to the base presenter. getView() is read once when
        // the handler is built, and process calls getView() again when the response arrives.
        addDisposable(apiService.replaceCard(params)
                .subscribe(new ApiResponseHandler<CardReplacementSuccessResponse>(true, params, CardReplacementSuccessResponse.class, getView()) {
                    @Override
                    public void process(@NonNull CardReplacementSuccessResponse response) {
                        Logger5.debugFormat("Retrieve card details:: response %s", response.toString());
                        CardReplacementPresenter.this.getView().onCardReplacementSuccess(response);
                    }
                }, errorHandler)
        );

    }
}
