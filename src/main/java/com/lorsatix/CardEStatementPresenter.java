/*
 * Fetches the card e-statement list through the injected ApiClient and delivers it to the attached
 * view. The subscription is passed to addDisposable, and failures go to the inherited
 * errorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLEStatementResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class CardEStatementPresenter extends BasePresenter<CclStatementListener> implements CCLListingView<CclStatementListener> {
    @Inject
    public CardEStatementPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void loadStatements(CardEStatementListRequest cardEStatementListRequest) {
        addDisposable(apiService.getCclStatement(cardEStatementListRequest).subscribe(new ApiResponseHandler<CCLEStatementResponse>(true, cardEStatementListRequest, CCLEStatementResponse.class, getView()) {
            @Override
            public void process(@NonNull CCLEStatementResponse response) {
                // The response is stored in the session store before the view is notified, so code
                // reacting to onStatementLoaded can already read it back.
                sessionStore.store("retrieveCardEStatementList", response);
                CardEStatementPresenter.this.getView().onStatementLoaded(response);
            }
        }, errorHandler));
    }


}
