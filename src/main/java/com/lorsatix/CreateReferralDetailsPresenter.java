/*
 * Sends a create-referral-details request and reports the outcome to the SelectContactView: the
 * parsed SelectionEvent on success, or the error message on failure, with both paths logged.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.CreateReferralDetailsRequest;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Create referral details Presenter.
 */
public class CreateReferralDetailsPresenter extends BasePresenter<SelectContactView> implements
        ReferralDetailsView<SelectContactView> {

    @Inject
    public CreateReferralDetailsPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void showReferralDetails(CreateReferralDetailsRequest request) {
        // The subscription is tied to the presenter through addDisposable, and the request object
        // is passed to the response handler along with the view captured when the call starts.
        addDisposable(apiService.createReferralDetails(request).subscribe(
                new ApiResponseHandler<SelectionEvent>(request, true, getView()) {
                    @Override
                    public void process(SelectionEvent response) {
                        Logger2.debugFormat("createReferralDetailsRequest:: response %s", response.toString());
                        CreateReferralDetailsPresenter.this.getView().showResult(response);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Base error handling runs first; then the failure is logged and the view
                        // gets getMessage(), which is null for throwables created without a
                        // message.
                        super.accept(throwable);
                        Logger2.errorChunked("createReferralDetailsRequest:: failed %s", throwable.toString());
                        CreateReferralDetailsPresenter.this.getView().showError(throwable.getMessage());
                    }
                }));
    }
}
