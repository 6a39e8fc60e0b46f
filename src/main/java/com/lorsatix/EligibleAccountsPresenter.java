/*
 * Presenter that fetches eligible accounts through the injected API client and reports the outcome
 * to its RetrieveAccountsView. loadEligibleAccounts sends the request with action headers. A
 * success goes to onAccountsRetrieved, and a failure goes to onRetrieveError once the base error
 * handler has run.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.registration.RetrieveAccountsResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class EligibleAccountsPresenter extends BasePresenter<RetrieveAccountsView> {

    @Inject
    public EligibleAccountsPresenter(@Named("api") ApiClient client) {
        super(client);
    }


    public void loadEligibleAccounts(RetrieveEligibleAccountsRequest request) {

        // The subscription is passed to addDisposable. The handlers take getView() when they are
        // built, while the callbacks call getView() again when the response arrives.
        addDisposable(apiService.getRetrieveAccounts(request, ApiHeaders.optionalActionHeaders("retrieveEligibleAccounts", DigibankUtils.isScoresEnabled()))
                .subscribe(new ApiResponseHandler<RetrieveAccountsResponse>(true, request, RetrieveAccountsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrieveAccountsResponse response) {
                        EligibleAccountsPresenter.this.getView().onAccountsRetrieved(response);
                    }
                },new ApiErrorHandler(getView()) {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The shared error handling runs first, and only then is the view told
                        // about the failure.
                        super.accept(throwable);
                        EligibleAccountsPresenter.this.getView().onRetrieveError(throwable);
                    }
                }) );
    }


}
