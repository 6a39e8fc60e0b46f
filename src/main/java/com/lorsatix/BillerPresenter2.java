/*
 * Presenter that sends three ApiClient requests and passes each outcome to the attached view. Each
 * method subscribes to one call and hands the subscription to addSubscription. A success goes to a
 * typed view callback, and a failure goes first to ApiErrorHandler's own handling and then to an
 * error log. In two of the three methods, a failure also reaches a view failure callback.
 * showAccounts submits an accounts request, showDetails sends the request to deleteBiller, and
 * showError fetches biller details.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillerDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.DeleteBillerResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class BillerPresenter2 extends BasePresenter<BillerDetailsView2> implements ScreenView<BillerDetailsView2> {

    /**
     * Takes the ApiClient bound under the name "api" and hands it to BasePresenter; the apiService
     * used by the methods below is not declared in this class.
     */
    @Inject
    public BillerPresenter2(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /**
     * A success reaches onAccountsLoaded as a plain BaseResponse. On failure only the base error
     * handling and the log run, and no view callback of this class is called.
     */
    @Override
    public void showAccounts(AccountsResponse request) {
        addSubscription(apiService.submitAccountsRequest(request)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
                               @Override
                               public void process(@NonNull BaseResponse response) {
                                   Logger5.debugFormat("deleteBiller:: response %s", response.toString());
                                   getView().onAccountsLoaded(response);
                               }
                           }, new ApiErrorHandler(getView()) {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // super.accept runs before the log line so the shared error
                                   // handling applies first; the same order is used in all three
                                   // error handlers.
                                   super.accept(throwable);
                                   Logger5.errorChunked("submitAccountsRequest:: failed %s", throwable.toString());
                               }
                           }
                ));
    }

    /**
     * Success calls onBillerDeleted with the DeleteBillerResponse; failure calls onDeleteFailed
     * after the shared handling and logging.
     */
    @Override
    public void showDetails(DetailsResponse request) {
        addSubscription(apiService.deleteBiller(request)
                .subscribe(new ApiResponseHandler<DeleteBillerResponse>(true, request, DeleteBillerResponse.class, getView()) {
                               @Override
                               public void process(@NonNull DeleteBillerResponse response) {
                                   Logger5.debugFormat("deleteBiller:: response %s", response.toString());
                                   getView().onBillerDeleted(response);
                               }
                           }, new ApiErrorHandler(getView()) {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   super.accept(throwable);
                                   Logger5.errorChunked("deleteBiller:: failed %s", throwable.toString());
                                   // getMessage returns null for a throwable built without a
                                   // message, so the view can receive null here.
                                   getView().onDeleteFailed(throwable.getMessage());
                               }
                           }
                ));
    }

    /**
     * Success calls onBillerDetailsLoaded and failure calls onBillerDetailsFailed with the
     * throwable's message, which may be null.
     */
    @Override
    public void showError(RetrieveBillPayeeDetailsRequest request) {
        addSubscription(apiService.getBillerDetails(request)
                .subscribe(new ApiResponseHandler<BillerDetailsResponse>(true, request, BillerDetailsResponse.class, getView()) {
                               @Override
                               public void process(@NonNull BillerDetailsResponse response) {
                                   Logger5.debugFormat("getBillerDetails:: response %s", response.toString());
                                   getView().onBillerDetailsLoaded(response);
                               }
                           }, new ApiErrorHandler(getView()) {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   super.accept(throwable);
                                   Logger5.errorChunked("getBillerDetails:: failed %s", throwable.toString());
                                   getView().onBillerDetailsFailed(throwable.getMessage());
                               }

                           }
                ));
    }

}
