/*
 * Presenter for debit-card CVV entry. It checks the typed code, builds the CVV request, and sends
 * both CVV and card-block requests through the injected API client. Results are handed back to the
 * attached CardDebitView. Each subscription is registered with addDisposable, and getView() is
 * read both when the handlers are built and when they run.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.CvvResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DCCvvRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardBlockNewResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class CardCvvPresenter extends BasePresenter<CardDebitView> implements DebitCardCvvContract<CardDebitView> {

    @Inject
    public CardCvvPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void showCvvRequest(DCCvvRequest dcCvvRequest) {
        // The handler gets the request and the CvvResponse class; a successful response is passed
        // to showCvv.
        addDisposable(apiService.getCvv(dcCvvRequest)
                .subscribe(new ApiResponseHandler<CvvResponse>(true,dcCvvRequest,
                        CvvResponse.class,getView()) {
                    @Override
                    public void process(@NonNull CvvResponse cvvResponse) {
                        CardCvvPresenter.this.getView().showCvv(cvvResponse);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The base handling runs first, and then the view also gets the throwable
                        // through showResult, so a CVV failure reaches the screen twice.
                        super.accept(throwable);

                        CardCvvPresenter.this.getView().showResult(throwable);
                    }
                }));

    }

    @Override
    public void showFailure(CardBlockRequest cardBlockRequest) {
        // Failures here go only to the shared errorHandler, with no extra showResult call.
        addDisposable(apiService.blockCard(cardBlockRequest)
                .subscribe(new ApiResponseHandler<CardBlockNewResponse>(true, cardBlockRequest, CardBlockNewResponse.class,getView()) {
                    @Override
                    public void process(@NonNull CardBlockNewResponse cardBlockNewResponse) {
                        CardCvvPresenter.this.getView().showCardBlock(cardBlockNewResponse);
                    }
                }, errorHandler));
    }


    @Override
    public void updateCardStatus(String value, boolean isStatePinActivated) {
        // The buttons are enabled from the three-character check alone; the PIN-activation flag is
        // passed through unchanged.
        boolean isValidCvv = ValidationUtils2.isValidThreeCharCode(value);
        getView().setButtonsEnabled(isValidCvv, isStatePinActivated);
    }

    @Override
    public DCCvvRequest createCvvRequest(String cvv, int cardState) {
        DCCvvRequest dcCvvRequest = new DCCvvRequest();
        dcCvvRequest.setSecCode(cvv);
        // Card state 4 selects the reset-PIN flow; any other state, for example 2, gets the
        // PIN-activation flow type.
        if (cardState==4){
            dcCvvRequest.setFlowType("RESETPIN");
        }else{
            dcCvvRequest.setFlowType("DBPinActivation");
        }
        return dcCvvRequest;
    }
}
