/*
 * Validates a dispute form and, when it is valid, submits it to the API and forwards the result to
 * the view. Both flows share one shape: three checks in a fixed order, each showing its own error
 * and returning early. Then comes an Rx subscription. Its success handler passes the response to
 * the view, and its error handler runs the base handling, logs, and shows the error message. Each
 * subscription is handed to addDisposable.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.CreateDisputeServiceNewResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.CreateServiceRequestDisputeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.CreateServiceRequestDisputeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.request.CreateDisputeNewRequest;

import javax.inject.Inject;
import javax.inject.Named;

public class DisputeHelpPresenter extends BasePresenter<ServiceRequestDisputeView>
        implements DisputeView<ServiceRequestDisputeView> {

    @Inject
    public DisputeHelpPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }


    @Override
    public void showNewDispute(CreateDisputeNewRequest createDispuste) {
        // Only the first dispute-detail entry is checked. An empty list throws here, before any
        // request is sent.
        if (!ValidationUtils2.isValidAmountText(createDispuste.getDisputeRelatedDetails().get(0).getDisputeAmount())) {
            getView().showInvalidAmountError(R.string.invalid_amount);
            return;
        }
        if (!ValidationUtils2.isValidAlphanumeric25(createDispuste.getDisputeRelatedDetails().get(0).getTransactionReferenceNumber())) {
            getView().showInvalidReferenceNumberError(R.string.invalid_amount);
            return;
        }
        if (!ValidationUtils2.isValidFourDigits(createDispuste.getCardId())) {
            getView().showInvalidCardError(R.string.invalid_amount);
            return;
        }

        // This endpoint is called with ApiHeaders.crmTestHeaders(). The request object is also
        // given to the response handler.
        addDisposable(this.apiService.createDisputeService(createDispuste, ApiHeaders.crmTestHeaders()).subscribe(new
                                ApiResponseHandler<CreateDisputeServiceNewResponse>(createDispuste, true, getView()) {

                                    @Override
                                    public void process(CreateDisputeServiceNewResponse response) {
                                        DisputeHelpPresenter.this.getView().showNewDisputeResponse(response);
                                    }

                                },
                        new ApiErrorHandler(getView()) {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                // Base handling runs first, then logging, then the view receives
                                // the error's message, which can be null.
                                super.accept(error);
                                Logger5.errorChunked("createServiceRequestDisputeRequest:: failed %s",
                                        error.toString());
                                DisputeHelpPresenter.this.getView().showDisputeError(error.getMessage());
                            }
                        }));
    }

    @Override
    public void showServiceRequestDispute(CreateServiceRequestDisputeRequest createDispuste) {

        // Same check order as showNewDispute, applied to the flat request's own amount, reference
        // and card fields.
        if (!ValidationUtils2.isValidAmountText(createDispuste.getDisputeAmt())) {
            getView().showInvalidAmountError(R.string.invalid_amount);
            return;
        }
        if (!ValidationUtils2.isValidAlphanumeric25(createDispuste.getTransRefNum())) {
            getView().showInvalidReferenceNumberError(R.string.invalid_amount);
            return;
        }
        if (!ValidationUtils2.isValidFourDigits(createDispuste.getCardNo())) {
            getView().showInvalidCardError(R.string.invalid_amount);
            return;
        }

        // Unlike the new-dispute call, no extra headers are passed, and the success path also logs
        // the response at debug level.
        addDisposable(this.apiService.createServiceRequestDispute(createDispuste).subscribe(new ApiResponseHandler<CreateServiceRequestDisputeResponse>(createDispuste, true,
                                getView()) {

                                    @Override
                                    public void process(CreateServiceRequestDisputeResponse response) {
                                        Logger5.debugFormat("createServiceRequestDisputeRequest:: response %s",
                                                response.toString());
                                        DisputeHelpPresenter.this.getView().showDisputeResponse(response);
                                    }

                                },
                        new ApiErrorHandler(getView()) {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                super.accept(error);
                                Logger5.errorChunked("createServiceRequestDisputeRequest:: failed %s",
                                        error.toString());
                                DisputeHelpPresenter.this.getView().showDisputeError(error.getMessage());
                            }
                        }));

    }
}
