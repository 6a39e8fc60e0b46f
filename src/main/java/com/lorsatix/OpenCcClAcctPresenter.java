/*
 * A presenter that sends an OpenCcClAcctRequest to the API and passes a successful response to its
 * view's onOpenCcClAcctSuccess.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.OpenCcClAcctRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.OpenCcClAcctResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class OpenCcClAcctPresenter extends BasePresenter<OpenCcClAcctView>{

	@Inject
    public OpenCcClAcctPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

	/**
	 * The call sends headers built from "OpenCCCLAccntComposite" and the current isScoresEnabled
	 * flag. The subscription is registered through addSubscription, and failures go to
	 * errorHandler.
	 */
	public void openCcClAcct(final OpenCcClAcctRequest request) {

		addSubscription(apiService.openCcClAcct(request, ApiHeaders.optionalActionHeaders("OpenCCCLAccntComposite", DigibankUtils.isScoresEnabled())).subscribe(new ApiResponseHandler<OpenCcClAcctResponse>(true, request, OpenCcClAcctResponse.class, getView()) {
			@Override
			public void process(@NonNull OpenCcClAcctResponse response) {
				// The view is fetched again through getView() when the response arrives.
				OpenCcClAcctPresenter.this.getView().onOpenCcClAcctSuccess(response);
			}
		}, errorHandler));
	}
}
