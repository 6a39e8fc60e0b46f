/*
 * Drives the e-KTP OCR screens: each call builds request headers with the view's access token,
 * sends the request through apiService and registers the subscription with addDisposable.
 * Successes go to a matching view callback, while failures hide progress and show a message whose
 * kind differs per call. It also turns image-quality flags into a "+"-joined label, maps error
 * types to string resources, and builds face-recognition event requests from session storage.
 * logFaceRecognitionEvent stores a failure reason and a transaction reference in fields that
 * buildFaceRecognitionEvent reads, so an event carries the values from the most recent log call.
 */
package com.lorsatix;

import static com.lorsatix.DigibankUtils.isUlFroFlow;

import androidx.annotation.NonNull;

import com.lorsatix.AppConstants.ImageQualityIssue;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionMatEventsRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.ocr.EKTPOCRDataResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.BioSelectedRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.BioSelectedResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.CasaReadEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.CasaSendEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.CasaSendEktpResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ReviewEktpImageFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.SendEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.SendEktpResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULReadEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULSendEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULSendEktpResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.model.ServerOcrResponse;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class EktpOcrPresenter extends BasePresenter<OnboardingOcrView2> implements OnboardingPresenter<OnboardingOcrView2> {

    /**
     * Set by logFaceRecognitionEvent; for FB06 events a non-empty value is sent as the failure
     * reason with an empty transaction status.
     */
    private String failureReason;
    /**
     * Set by logFaceRecognitionEvent; sent as details7 of an FB06 event only when failureReason is
     * empty.
     */
    private String transactionReference;

    @Inject
    public EktpOcrPresenter(@Named("api") ApiClient delegatingApi) {
        super(delegatingApi);
    }

    /**
     * Uploads the UL read request with client-routed headers; its success and error handlers are
     * the same as sendUlEktp's, so the view gets onUlSendEktpSuccess or a retry message either
     * way.
     */
    @Override
    public void readUlEktp(String eKycRefId, final ULReadEktpRequest ulReadEktpRequest) {
        Map<String, String> headers = ApiHeaders.clientRoutedHeaders("DBID", "Dummy",
                "2.1.0", "", getMvpView().getAccessToken());
        addDisposable(apiService.uploadUlReadEktp(eKycRefId, ulReadEktpRequest, headers)
                .subscribe(ulSendObserver(ulReadEktpRequest), errorConsumer()));
    }

    /**
     * Same flow as readUlEktp against the send endpoint, with the request passed to the success
     * handler alongside the response type.
     */
    @Override
    public void sendUlEktp(String eKycRefId, final ULSendEktpRequest ulSendEktpRequest) {
        Map<String, String> headers = ApiHeaders.clientRoutedHeaders("DBID", "Dummy",
                "2.1.0", "", getMvpView().getAccessToken());
        addDisposable(apiService.sendUlEktp(eKycRefId, ulSendEktpRequest, headers)
                .subscribe(ulSendObserver(ulSendEktpRequest), errorConsumer()));
    }

    /**
     * Uses SDK headers rather than client-routed ones; errors hide progress and show a warning
     * with the throwable's text.
     */
    @Override
    public void sendEktp(final SendEktpRequest sendEktpRequest) {
        Map<String, String> headers = ApiHeaders.sdkHeaders("DBID", "Dummy", "2.0.0", "", getMvpView().getAccessToken());
        addDisposable(apiService.sendEktp(sendEktpRequest, headers)
                .subscribe(new ApiResponseHandler<SendEktpResponse>(true, sendEktpRequest, SendEktpResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull SendEktpResponse sendEktpResponse) {
                        getMvpView().onSendEktpSuccess(sendEktpResponse);
                    }
                }, new ApiErrorHandler(getMvpView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        getMvpView().hideProgress();
                        getMvpView().showWarningMessage(throwable.toString());
                    }
                }));
    }

    /**
     * Reads the condition flags from the response's results and formats them with describeFilters;
     * the response and its results must be non-null.
     */
    @Override
    public String getOcrConditions(final ServerOcrResponse serverOcrResponse) {
        final ImageQualityFlags results = serverOcrResponse.getResults().getCondition();
        return describeFilters(results);
    }

    /**
     * On success, progress is hidden before onServerOcrResult runs; no request object is given to
     * the response handler.
     */
    @Override
    public void fetchServerOcr(String imageUrl) {
        Map<String, String> headers = ApiHeaders.sdkHeaders("DBID", "Dummy", "2.0.0", "", getMvpView().getAccessToken());
        addDisposable(apiService.getServerOcr(imageUrl, headers)
                .subscribe(new ApiResponseHandler<ServerOcrResponse>(true, null, ServerOcrResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull ServerOcrResponse serverOcrResponse) {
                        getMvpView().hideProgress();
                        getMvpView().onServerOcrResult(serverOcrResponse);
                    }
                }, new ApiErrorHandler(getMvpView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        getMvpView().hideProgress();
                        getMvpView().showErrorMessage(throwable.toString());
                    }
                }));
    }

    /**
     * Fire-and-forget: onErrorComplete turns any failure into completion, so neither success nor
     * error reaches the view.
     */
    @Override
    public void sendFaceRecognitionEvent(String code, int time) {
        FaceRecognitionMatEventsRequest faceRecognitionMatEventsRequest = buildFaceRecognitionEvent(code, time);
        addDisposable(apiService.submitFaceRecognitionMatEvents(faceRecognitionMatEventsRequest).onErrorComplete().subscribe());
    }

    /**
     * Shared by readUlEktp and sendUlEktp; the request is handed to ApiResponseHandler together
     * with the expected response class.
     */
    private ApiResponseHandler<ULSendEktpResponse> ulSendObserver(MBBaseRequest mbBaseRequest) {
        return new ApiResponseHandler<ULSendEktpResponse>(true, mbBaseRequest, ULSendEktpResponse.class, getMvpView()) {
            @Override
            public void process(@NonNull ULSendEktpResponse ulSendEktpResponse) {
                getMvpView().onUlSendEktpSuccess(ulSendEktpResponse);
            }
        };
    }

    /**
     * Builds a new handler on each call, bound to the current view, that hides progress and shows
     * a retry message.
     */
    private ApiErrorHandler errorConsumer() {
        return new ApiErrorHandler(getMvpView()) {
            @Override
            public void accept(Throwable throwable) {
                getMvpView().hideProgress();
                getMvpView().showRetryMessage(throwable.toString());
            }
        };
    }

    /**
     * Joins the set flags with "+" in a fixed order: blurred, cropped and bright here, then dark,
     * rotated and photocopied in appendFilters. Example: with blurred and dark set the result is
     * "blurred+dark"; with no flags set it is an empty string.
     */
    private String describeFilters(ImageQualityFlags results) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (results.getBlurred()) stringBuilder.append(ImageQualityIssue.blurred.name());
        if (results.getCropped()) {
            // A separator goes in only when an earlier label was written, so the result never
            // starts with "+".
            if (StringUtils4.isNotEmpty(stringBuilder.toString())) {
                stringBuilder.append("+");
            }
            stringBuilder.append(ImageQualityIssue.cropped.name());
        }
        if (results.getBright()) {
            if (StringUtils4.isNotEmpty(stringBuilder.toString())) {
                stringBuilder.append("+");
            }
            stringBuilder.append(ImageQualityIssue.bright.name());
        }
        return appendFilters(results, stringBuilder);
    }

    /**
     * Continues on the same builder, so labels written by describeFilters decide whether a
     * separator is needed here.
     */
    private String appendFilters(ImageQualityFlags results, StringBuilder stringBuilder) {
        if (results.getDark()) {
            if (StringUtils4.isNotEmpty(stringBuilder.toString())) {
                stringBuilder.append("+");
            }
            stringBuilder.append(ImageQualityIssue.dark.name());
        }
        if (results.getRotated()) {
            if (StringUtils4.isNotEmpty(stringBuilder.toString())) {
                stringBuilder.append("+");
            }
            stringBuilder.append(ImageQualityIssue.rotated.name());
        }
        // The copy flag is reported under the photocopied label.
        if (results.getCopy()) {
            if (StringUtils4.isNotEmpty(stringBuilder.toString())) {
                stringBuilder.append("+");
            }
            stringBuilder.append(ImageQualityIssue.photocopied.name());
        }
        return stringBuilder.toString();
    }

    /**
     * A null type, or one not listed in the switch, falls through to the generic unable-to-process
     * text.
     */
    @Override
    public String getErrorMessage(ReviewEktpImageFragment.EktpErrorType msg) {
        if(msg!=null) {
            switch (msg) {
                case WRONG_DOCUMENT:
                    return appResources.getString(R.string.unable_to_fetch_ckyc);
                case UNABLE_TO_READ_EKTP:
                    return appResources.getString(R.string.unable_to_read_ektp);
                case UNABLE_TO_PROCESS_DATA:
                    return appResources.getString(R.string.unable_to_process);
                case NEED_GENUINE_EKTP:
                    return appResources.getString(R.string.need_genuine_ektp);
            }
        }
        return appResources.getString(R.string.unable_to_process);
    }

    /**
     * Sends the BioSelectedRequest with client-routed headers; success calls onBioSelected, and
     * errors hide progress and show an info message.
     */
    @Override
    public void submitBioSelected(String eKycRefId, final BioSelectedRequest bioSelectedRequest) {
        Map<String, String> headers = ApiHeaders.clientRoutedHeaders("DBID", "Dummy",
                "2.1.0", "", getMvpView().getAccessToken());
        addDisposable(apiService.submitBioSelected(eKycRefId, bioSelectedRequest, headers)
                .subscribe(new ApiResponseHandler<BioSelectedResponse>(true, bioSelectedRequest, BioSelectedResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull BioSelectedResponse mbBaseResponse) {
                        getMvpView().onBioSelected(mbBaseResponse);
                    }
                }, new ApiErrorHandler(getMvpView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        getMvpView().hideProgress();
                        getMvpView().showInfoMessage(throwable.toString());
                    }
                }));
    }

    /**
     * Same flag formatting as getOcrConditions, taking the flags straight from the CASA model.
     */
    @Override
    public String getCasaOcrConditions(CasaFroEktpDataModel casaFroEktpDataModel) {
        final ImageQualityFlags results = casaFroEktpDataModel.getCondition();
        return describeFilters(results);
    }

    /**
     * Both readCasaEktp and sendCasaEktp report success through onCasaSendEktpSuccess; a read
     * failure hides progress and shows the text as a card number error.
     */
    @Override
    public void readCasaEktp(CasaReadEktpRequest casaReadEktpRequest) {
        Map<String, String> headers = ApiHeaders.clientRoutedHeaders("DBID", "Dummy",
                "1.1.0", "", getMvpView().getAccessToken());
        addDisposable(apiService.readCasaEktp(casaReadEktpRequest, headers)
                .subscribe(new ApiResponseHandler<CasaSendEktpResponse>(true, casaReadEktpRequest, CasaSendEktpResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull CasaSendEktpResponse casaSendEktpResponse) {
                        getMvpView().onCasaSendEktpSuccess(casaSendEktpResponse);
                    }
                }, new ApiErrorHandler(getMvpView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        getMvpView().hideProgress();
                        getMvpView().showCardNumberError(throwable.toString());
                    }
                }));
    }

    /**
     * The fields are stored before the check, so they are kept even when no event is sent. The
     * event is skipped only when code equals FB06 ignoring case and isUlFroFlow reports true for
     * the session; for example, FB02 is always sent.
     */
    @Override
    public void logFaceRecognitionEvent(String code, int time, String failureReason, String transactionReference) {
        this.failureReason = failureReason;
        this.transactionReference = transactionReference;
        if (!"FB06".equalsIgnoreCase(code) || !isUlFroFlow(sessionStorage))
            this.sendFaceRecognitionEvent(code, time);
    }

    /**
     * Sends the CASA request with client-routed headers; errors hide progress and show a warning
     * rather than the card number error used by readCasaEktp.
     */
    @Override
    public void sendCasaEktp(CasaSendEktpRequest casaSendEktpRequest) {
        Map<String, String> headers = ApiHeaders.clientRoutedHeaders("DBID", "Dummy",
                "1.1.0", "", getMvpView().getAccessToken());
        addDisposable(apiService.sendCasaEktp(casaSendEktpRequest, headers)
                .subscribe(new ApiResponseHandler<CasaSendEktpResponse>(true, casaSendEktpRequest, CasaSendEktpResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull CasaSendEktpResponse casaSendEktpResponse) {
                        getMvpView().onCasaSendEktpSuccess(casaSendEktpResponse);
                    }
                }, new ApiErrorHandler(getMvpView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        getMvpView().hideProgress();
                        getMvpView().showWarningMessage(throwable.toString());
                    }
                }));
    }

    /**
     * The event type is always the given code; details are filled only for FB02 and FB06, matched
     * case-sensitively, so any other code yields a request carrying just the event type.
     */
    FaceRecognitionMatEventsRequest buildFaceRecognitionEvent(String code, int time) {
        FaceRecognitionMatEventsRequest faceRecognitionMatEventsRequest = new FaceRecognitionMatEventsRequest();
        faceRecognitionMatEventsRequest.setEventType(code);
        if (Objects.equals(code, "FB02")) {
            faceRecognitionMatEventsRequest.setDetails1("2.15.01");
            faceRecognitionMatEventsRequest.setDetails2(getPreferredPhone2());
            faceRecognitionMatEventsRequest.setDetails3("Y");

            // A missing session value falls back to an empty string rather than null.
            String cif = sessionStorage.getString("CUST_REFERENCE", "");
            faceRecognitionMatEventsRequest.setDetails4(cif);

        } else if (Objects.equals(code, "FB06")) {
            faceRecognitionMatEventsRequest.setDetails1("2.15.01");
            faceRecognitionMatEventsRequest.setDetails2(getPreferredPhone2());
            faceRecognitionMatEventsRequest.setDetails3(getPreferredEmail2());
            // Time is sent as decimal text; for example, 1500 becomes "1500".
            faceRecognitionMatEventsRequest.setDetails4(String.valueOf(time));

            String cif = sessionStorage.getString("CUST_REFERENCE", "");
            faceRecognitionMatEventsRequest.setDetails5(cif);
            String adobeLCIN = sessionStorage.getString("AdobeLCIN", "");
            faceRecognitionMatEventsRequest.setDetails6(adobeLCIN);

            // A non-empty failure reason marks a failed event with an empty status; otherwise
            // status "0" is sent with the stored transaction reference.
            if (StringUtils4.isNotEmpty(failureReason)) {
                faceRecognitionMatEventsRequest.setFailureReason(failureReason);
                faceRecognitionMatEventsRequest.setTranStatus("");
            } else {
                faceRecognitionMatEventsRequest.setTranStatus("0");
                faceRecognitionMatEventsRequest.setDetails7(transactionReference);
            }
            // details8 carries the validUntil value of the stored OCR result, or an empty string.
            faceRecognitionMatEventsRequest.setDetails8(this.getOcrPayload());
        }
        return faceRecognitionMatEventsRequest;
    }

    /**
     * Reads the object stored under "OCR", which must be an EKTPOCRDataResponse or absent, or the
     * cast throws; returns its validUntil value, or an empty string when the object or that value
     * is null.
     */
    public String getOcrPayload() {
        EKTPOCRDataResponse ektpocrDataResponse = (EKTPOCRDataResponse) sessionStorage.getObject("OCR");
        if(ektpocrDataResponse != null && ektpocrDataResponse.getValidUntil() != null) {
            return ektpocrDataResponse.getValidUntil();
        }
        return "";
    }
}
