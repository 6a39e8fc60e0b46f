/*
 * Presenter that sends a key error audit request through the named api client. A successful
 * response is handed to the view's onVkeyErrorAudited. The error handler's accept does nothing, so
 * a failed audit reaches neither the view nor a log from this code. The subscription is kept
 * through addDisposable, and auditError only delegates to submitVkeyErrorAudit.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.VkeyErrorAuditServiceRequest;

import javax.inject.Inject;
import javax.inject.Named;

public class VkeyErrorAuditPresenter extends BasePresenter<WelcomeView> {


	@Inject
	public VkeyErrorAuditPresenter(@Named("api") ApiClient apiService) {
		super(apiService);
	}

	public void submitVkeyErrorAudit(VkeyErrorAuditServiceRequest request) {

		addDisposable(apiService.auditVkeyError(request).subscribe(
				new ApiResponseHandler<BaseResponse>(false, request, BaseResponse.class,
						getView()) {
					@Override
					public void process(@NonNull BaseResponse response) {
						VkeyErrorAuditPresenter.this.getView().onVkeyErrorAudited(response);

					}
				}, new ApiErrorHandler(getView()) {
					@Override
					public void accept(Throwable e) {
						// Audit failures are ignored.
					}
				}));
	}

	public void auditError(VkeyErrorAuditServiceRequest request) {
		submitVkeyErrorAudit(request);
	}
}
