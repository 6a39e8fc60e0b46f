/*
 * Drives debit and credit card PIN, CVV, card block, card details and activation flows for a
 * DCPinChangeView. getViewModel, createRequest and buildCvvRequest fill request objects, the PIN
 * ones with the server random from getAppInitResponse. The other public methods each subscribe to
 * one ApiClient call and hand the subscription to addDisposable. Every subscription pairs an
 * ApiResponseHandler that forwards the typed reply to a success callback on the view with an
 * ApiErrorHandler that runs its base handling and then calls a failure callback. Factory methods
 * share these handlers between the two CVV calls and between the two debit PIN update calls.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.CvvResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DCCvvRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardBlockNewResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinAuthResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinChangeResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.RetrieveCardDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class DebitCardPresenter extends BasePresenter<DCPinChangeView>
        implements ViewActions<DCPinChangeView> {

    @Inject
    public DebitCardPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /**
     * Accepts a DCCvvRequest or a VerifyCardCvvRequest; the conditional cast passes the object on
     * as one of those types, so any other type throws ClassCastException and null goes through.
     * Success goes to onCvvSuccess for both CVV calls.
     */
    private ApiResponseHandler<CvvResponse> createCvvObserver(final Object cvvRequest) {
        return new ApiResponseHandler<CvvResponse>(true,
                cvvRequest instanceof DCCvvRequest ?
                        (DCCvvRequest) cvvRequest :
                        (VerifyCardCvvRequest) cvvRequest, CvvResponse.class,
                getView()) {
            @Override
            public void process(@NonNull CvvResponse cvvResponse) {
                DebitCardPresenter.this.getView().onCvvSuccess(cvvResponse);
            }

        };
    }

    /**
     * Failure handler shared by showDialog and showMessage; the view gets onCvvFailure with no
     * error detail.
     */
    private ApiErrorHandler createErrorHandler() {
        return new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                DebitCardPresenter.this.getView().onCvvFailure();
            }
        };
    }

    /**
     * Failure handler for the debit PIN updates in navigate and handleEvent; showProgress reports
     * its failures to the same onPinChangeFailure.
     */
    private ApiErrorHandler createCardErrorHandler() {
        return new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                DebitCardPresenter.this.getView().onPinChangeFailure();
            }
        };
    }

    /**
     * Same cast scheme as createCvvObserver, for PinUpdateRequest or ForgotCardPinUpdateRequest;
     * success goes to onPinChangeSuccess.
     */
    private ApiResponseHandler<DCPinChangeResponse> createPinChangeObserver(final Object authRequest) {
        return new ApiResponseHandler<DCPinChangeResponse>(true,
                authRequest instanceof PinUpdateRequest ?
                (PinUpdateRequest)authRequest :
                (ForgotCardPinUpdateRequest) authRequest,
                DCPinChangeResponse.class, getView()) {
            @Override
            public void process(@NonNull DCPinChangeResponse authResponse) {
                DebitCardPresenter.this.getView().onPinChangeSuccess(authResponse);
            }

        };
    }

    @Override
    public <T extends SetPinRequest> T getViewModel(String pin, String verifyType, Class<T> cls) {
        AppInitResponse  appInitResponse = getAppInitResponse();
        T request = null;
        // Class.newInstance needs an accessible no-arg constructor; on failure the trace is logged
        // and request stays null, which is what the caller then receives.
        try {
             request = cls.newInstance();
        } catch (InstantiationException e) {
            AppLogger.printTrace(e);
        } catch (IllegalAccessException e) {
            AppLogger.printTrace(e);
        }
        if (request != null) {
            request.setNewPIN(pin);
            // The verifyType argument is stored in the CVV field; e.g. getViewModel("1234", "567",
            // cls) gives newPIN 1234 and CVV 567.
            request.setCVV(verifyType);
            request.setRandomNumber(appInitResponse.getServerRandom());
        }
        return request;
    }


    /**
     * Fills the request in argument order: secCode goes to cardPIN, type to secCode, flowType to
     * prodType and prodType to verifyType, with the server random added from the app init
     * response.
     */
    @Override
    public CardPinVerifyRequest createRequest(String secCode,String type,String flowType,String
            prodType) {
        CardPinVerifyRequest request = new CardPinVerifyRequest();
        AppInitResponse appInitResponse = getAppInitResponse();
        request.setCardPIN(secCode);
        request.setSecCode(type);
        request.setRandomNumber(appInitResponse.getServerRandom());
        request.setProdType(flowType);
        request.setVerifyType(prodType);
        return request;
    }

    /**
     * Sends the card block request; success hands the CardBlockNewResponse to onCardBlockSuccess
     * and failure calls onCardBlockFailure without the error.
     */
    @Override
    public void showError(CardBlockRequest request) {
        addDisposable(apiService.blockCard(request).subscribe(new ApiResponseHandler<CardBlockNewResponse>(true, request,
                CardBlockNewResponse.class, getView()) {
            @Override
            public void process(@NonNull CardBlockNewResponse cardBlockResponse) {
                DebitCardPresenter.this.getView().onCardBlockSuccess(cardBlockResponse);
            }

        }, new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                DebitCardPresenter.this.getView().onCardBlockFailure();
            }
        }));
    }

    /**
     * Uses the shared CVV observer and error handler, so its results reach the same view callbacks
     * as showMessage.
     */
    @Override
    public void showDialog(VerifyCardCvvRequest cvvRequest) {
        addDisposable(apiService.verifyCardCvv(cvvRequest).subscribe(createCvvObserver(cvvRequest),
                createErrorHandler()));
    }

    /**
     * Updates a credit card PIN; the reply is read only as a BaseResponse, and a failure reports
     * onPinChangeFailure like the debit PIN updates.
     */
    @Override
    public void showProgress(CreditCardPinUpdateRequest cvvRequest) {
        addDisposable(apiService.updateCreditCardPin(cvvRequest).subscribe(new ApiResponseHandler<BaseResponse>(true,
                cvvRequest, BaseResponse.class, getView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                DebitCardPresenter.this.getView().onCreditCardPinUpdateSuccess(response);
            }

        }, new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                DebitCardPresenter.this.getView().onPinChangeFailure();
            }
        }));
    }

    /**
     * Builds the DCCvvRequest from the code and id first; e.g. fragmentID 4 sends flow type
     * RESETPIN, while 2 sends DBPinActivation.
     */
    @Override
    public void showMessage(String cardPin, int fragmentID) {
        DCCvvRequest request = buildCvvRequest(cardPin,fragmentID);
        addDisposable(apiService.getCvv(request).subscribe(createCvvObserver(request),createErrorHandler()));
    }

    /**
     * Sends a CardPinVerifyRequest, such as one from createRequest, and reports onPinAuthSuccess
     * with the reply or onPinAuthFailure.
     */
    @Override
    public void handleResponse(CardPinVerifyRequest request) {
        addDisposable(apiService.getDcPinAuth(request).subscribe(new ApiResponseHandler<DCPinAuthResponse>(true,
                request, DCPinAuthResponse.class, getView()) {
            @Override
            public void process(@NonNull DCPinAuthResponse authResponse) {
              DebitCardPresenter.this.getView().onPinAuthSuccess(authResponse);
            }

        }, new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                DebitCardPresenter.this.getView().onPinAuthFailure();
            }
        }));
    }

    /**
     * Debit PIN update through updateDcPin; handleEvent takes the same observer and error path
     * through changeDcPin.
     */
    @Override
    public void navigate(PinUpdateRequest request) {
        addDisposable(apiService.updateDcPin(request)
                .subscribe(createPinChangeObserver(request), createCardErrorHandler()));
    }

    /**
     * Fetches card details; success passes the response to onCardDetailsSuccess, and failure calls
     * onCardDetailsFailure with no detail.
     */
    @Override
    public void showFragment(RetrieveCardDetailsRequest request) {
        addDisposable(apiService.getCardDetails(request).subscribe(new ApiResponseHandler<RetrieveCardDetailsResponse>
                        (true, request,
                        RetrieveCardDetailsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrieveCardDetailsResponse response) {
                        DebitCardPresenter.this.getView().onCardDetailsSuccess(response);
                    }

                },
                new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        DebitCardPresenter.this.getView().onCardDetailsFailure();
                    }

                }));
    }

    @Override
    public void handleEvent(ForgotCardPinUpdateRequest request) {
        addDisposable(apiService.changeDcPin(request)
                .subscribe(createPinChangeObserver(request), createCardErrorHandler()));

    }

    /**
     * Public so a caller can build the request without sending it; it sets only the security code
     * and flow type, with no server random.
     */
    public DCCvvRequest buildCvvRequest(String secCode,int fragmentId){
        DCCvvRequest request = new DCCvvRequest();
        request.setSecCode(secCode);
        // fragment id 4 selects the PIN reset flow
        if (fragmentId == 4){
            request.setFlowType("RESETPIN");
        } else {
            // Any id other than 4, including 0 or a negative value, gets the activation flow type.
            request.setFlowType("DBPinActivation");
        }
        return request;

    }

    /**
     * Activates a debit card; the reply shares the DCPinChangeResponse type of PIN changes, and
     * failure passes throwable.toString(), which holds the exception class name and its message.
     */
    @Override
    public void showDetails(CardActivationRequest request) {
        addDisposable(apiService.activateDebitCard(request)
                .subscribe(new ApiResponseHandler<DCPinChangeResponse>(true, request,
                        DCPinChangeResponse.class, getView()) {
                    @Override
                    public void process(@NonNull DCPinChangeResponse response) {
                        DebitCardPresenter.this.getView().onCardActivationSuccess(response);
                    }

                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        DebitCardPresenter.this.getView().onCardActivationFailure(throwable.toString());
                    }
                }));

    }


}
