/*
 * Loads data for the new-biller screen through two API calls and reports each outcome to the
 * attached NewBillerView. Each public method subscribes to one ApiClient call with an
 * ApiResponseHandler for the typed reply and an ApiErrorHandler for failures. It then passes the
 * returned subscription to addDisposable so the base presenter holds it. showItems fetches new
 * biller details for a CreateBillPayeeRequest, and showSummary retrieves a party by card for a
 * RetrievePartyByCardRequest. The callbacks call getView() again when a result arrives, so they
 * reach whichever view is attached at that moment.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.NewBillerDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.RetrievePartyByCardResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class BillerPresenter extends BasePresenter<NewBillerView>
        implements ViewActionsExtended<NewBillerView> {

    @Inject
    public BillerPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }



    @Override
    public void showItems(CreateBillPayeeRequest request) {
        // The true flag, the request and the response class go to ApiResponseHandler, and process
        // receives the typed response.
        addDisposable( apiService.getNewBillerDetails(request).subscribe(new
                        ApiResponseHandler<NewBillerDetailsResponse>(true, request,
                        NewBillerDetailsResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull NewBillerDetailsResponse response) {
                        AppLogger.debugFormat("createBillPayee:: response %s",response.toString());
                        BillerPresenter.this.getView().onNewBillerDetailsSuccess(response);
                    }


                },
                new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // super.accept runs the shared error handling first; only getMessage
                        // reaches the view, and that can be null for an exception built without a
                        // message.
                        super.accept(throwable);
                        AppLogger.errorChunked("createBillPayee:: failed %s",throwable.toString());
                        BillerPresenter.this.getView().onNewBillerDetailsFailure(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void showSummary(RetrievePartyByCardRequest request) {
        addDisposable(apiService.getRetrievePartyByCard(request).subscribe(new
                        ApiResponseHandler<RetrievePartyByCardResponse>(true, request, RetrievePartyByCardResponse.class,
                        getView()) {
                    @Override
                    public void process(@NonNull RetrievePartyByCardResponse response) {
                        AppLogger.debugFormat("createCashlineBillPayee:: response %s",response.toString());
                        BillerPresenter.this.getView().onRetrievePartyByCardSuccess(response);
                    }


                },
                new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        AppLogger.errorChunked("createCashlineBillPayee:: failed %s",throwable.toString());
                        BillerPresenter.this.getView().onRetrievePartyByCardFailure(throwable.getMessage());
                    }
                }));
    }

}
