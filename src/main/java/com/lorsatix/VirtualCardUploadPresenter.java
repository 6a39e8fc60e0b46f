/*
 * Presenter for document uploads. Both methods send a request through apiService, register the
 * subscription with addDisposable and report back to the view. Successful responses go to
 * onDocumentUploadSuccess, and on failure the overriding accept passes the throwable's message to
 * showError. The request, isProgressHandled and the response class are given to
 * ApiResponseHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.DocumentUploadRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.DocumentUploadResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.ReUploadDocumentRequest;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class VirtualCardUploadPresenter extends BasePresenter<DocumentUploadView> {

    /**
     * Built by injection with the client bound under the name "api" and passed to BasePresenter.
     */
    @Inject
    VirtualCardUploadPresenter(@Named("api") ApiClient apiClient) {

        super(apiClient);
    }


    public void uploadDocument(ReUploadDocumentRequest reUploadDocumentRequest, boolean isProgressHandled) {
        addDisposable(
                apiService.
                        uploadDocument(reUploadDocumentRequest).
                        subscribe(new ApiResponseHandler<DocumentUploadResponse>(isProgressHandled, reUploadDocumentRequest,
                                DocumentUploadResponse.class, getView()) {
                            @Override
                            public void process(@NonNull DocumentUploadResponse response) {
                                VirtualCardUploadPresenter.this.getView().onDocumentUploadSuccess(response);
                            }
                        }, new ApiErrorHandler(getView()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // This override replaces ApiErrorHandler's own accept, so only
                                // showError runs; getMessage() can be null for throwables without
                                // a message.
                                VirtualCardUploadPresenter.this.getView().showError(throwable.getMessage());
                            }
                        })
        );
    }

    public void uploadDocumentWithFields(DocumentUploadRequest documentUploadRequest, Map<String, String> extraDetails,
                                         boolean isProgressHandled) {
        addDisposable(
                apiService.
                        uploadDocumentWithHeaders(documentUploadRequest, extraDetails).
                        subscribe(new ApiResponseHandler<DocumentUploadResponse>(isProgressHandled, documentUploadRequest,
                                DocumentUploadResponse.class, getView()) {
                            @Override
                            public void process(@NonNull DocumentUploadResponse response) {
                                VirtualCardUploadPresenter.this.getView().onDocumentUploadSuccess(response);
                            }
                        }, new ApiErrorHandler(getView()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                VirtualCardUploadPresenter.this.getView().showError(throwable.getMessage());
                            }
                        })
        );
    }
}
