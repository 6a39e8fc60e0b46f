/*
 * Sends onboarding verification calls through apiService and hands each result to the
 * OnboardingOcrView through a callback specific to that call, registering every subscription with
 * addDisposable. Most calls wrap success in an ApiResponseHandler and pick one of three error
 * paths: the shared errorHandler, a silent handler, or a custom handler that forwards the
 * throwable text, usually after hiding progress. The rest of the class builds request objects from
 * the shared sessionStorage, the login response and earlier stored requests, and evaluates
 * demographic verification responses. hasCompleteVerificationData null-checks exactly the fields
 * isFullVerificationFailed later reads, so the two are meant to be used in that order.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CustApptDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceBioeKYCIWFCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionBirthCityListResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionEligibleCheckRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionEligibleCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionImageDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionImageDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionMatEventsRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionProvinceResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionUpdateImageRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.OnboardingApplicationsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULDemogValidationRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULDemogValidationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULFROOCRBaseRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULFROOCRBaseResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULSendEktpRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class FaceVerificationPresenter extends BasePresenter<OnboardingOcrView> implements FaceRecognitionPresenter<OnboardingOcrView> {

    /**
     * Takes the ApiClient bound under the name api and passes it to BasePresenter; no other setup
     * happens here.
     */
    @Inject
    public FaceVerificationPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /**
     * update the required field into the instance of FaceBioeKYCIWFCompositeRequest object
     */
    private FaceBioeKYCIWFCompositeRequest fillRequestFromSession(FaceBioeKYCIWFCompositeRequest faceBioeKYCIWFCompositeRequest) {
        // Either source may be absent: the appointment comes from sessionStorage, which must hold
        // a RetrieveApointmentResponse or nothing under this key, and the login response may be
        // null. Each block below checks its source, so a missing source just leaves its fields
        // unset.
        RetrieveApointmentResponse retrieveApointmentResponse = (RetrieveApointmentResponse) sessionStorage.get("retrieveAppointmentDetails");
        LoginResponse loginResponse = getLoginResponse();
        // Only the PROVINSI and BIRTHCITY keys are read here; a key missing from the map yields
        // null, so the province or birth city is then set to null rather than left alone. The CITY
        // key the helper may add is not used.
        HashMap<String, String> valuesForProvinceAndBirthCity = getProvinceAndBirthCity(loginResponse, retrieveApointmentResponse);
        faceBioeKYCIWFCompositeRequest.setStateProvince(valuesForProvinceAndBirthCity.get("PROVINSI"));
        faceBioeKYCIWFCompositeRequest.setBirthCity(valuesForProvinceAndBirthCity.get("BIRTHCITY"));
        // On this path the eKTP field, and further down the subdistrict and street number, are set
        // to empty strings rather than taken from any source.
        faceBioeKYCIWFCompositeRequest.seteKTP("");

        LoginResponse.CustAddr custAddr = findHomeAddress();
        if (custAddr != null) {
            faceBioeKYCIWFCompositeRequest.setCityOfResidence(custAddr.getCity());
            faceBioeKYCIWFCompositeRequest.setDistrict(custAddr.getDistrict());
            faceBioeKYCIWFCompositeRequest.setSubdistrictName("");
            faceBioeKYCIWFCompositeRequest.setRtrw(custAddr.getAddnlAddr());
            faceBioeKYCIWFCompositeRequest.setStreetNo("");
            faceBioeKYCIWFCompositeRequest.setPostalCode(custAddr.getPostalCode());
            // The three address lines are joined with no separator, so A, B and C give ABC;
            // String.format renders a null line as the text null.
            faceBioeKYCIWFCompositeRequest.setAddressLine(String.format("%s%s%s", custAddr.getAddrLine1(), custAddr.getAddrLine2(), custAddr.getAddrLine3()));
        }
        if (loginResponse != null) {
            faceBioeKYCIWFCompositeRequest.setMothersmaidenName(loginResponse.getMotherMaidenName());
            faceBioeKYCIWFCompositeRequest.setReligion(loginResponse.getReligion());
            faceBioeKYCIWFCompositeRequest.setMaritalStatus(loginResponse.getMaritalStatus());
            faceBioeKYCIWFCompositeRequest.setNationality(loginResponse.getNationality());
            faceBioeKYCIWFCompositeRequest.setCustomerName(loginResponse.getFullName());
        }
        if (retrieveApointmentResponse != null) {
            // The sales code becomes an empty string when no SALESCODE entry exists, while the
            // party reference is copied as it is.
            faceBioeKYCIWFCompositeRequest.setSalesCode(getSalesCode(retrieveApointmentResponse));
            faceBioeKYCIWFCompositeRequest.setPartyRefCode(retrieveApointmentResponse.getCustRef());
        }
        // These three fields are set on every call whatever sources were present; the drop-off
        // flag becomes the string true, whereas the stored-request path in buildCompositeRequest
        // sets it to false.
        faceBioeKYCIWFCompositeRequest.setCtry("ID");
        faceBioeKYCIWFCompositeRequest.setOldTokenDFPHash(deviceTokenHelper.getDfpHash());
        faceBioeKYCIWFCompositeRequest.setIsDropOffForKYC(String.valueOf(true));
        // Returns the same instance it mutated, so callers may ignore the return value, as
        // buildCompositeRequest does on its session path.
        return faceBioeKYCIWFCompositeRequest;
    }

    /**
     * Call this to create the error consumer for the eligibility check.
     * When scores are enabled the errors are ignored, otherwise the default error handler is used.
     */
    private ApiErrorHandler createErrorConsumer() {
        // With scores enabled the returned handler's accept has an empty body, so a failed
        // eligibility check reaches the view through no callback at all.
        if (DigibankUtils.isScoresEnabled()) {

            return new ApiErrorHandler(getView()) {
                @Override
                public void accept(Throwable throwable) {
                }
            };
        } else {
            return errorHandler;
        }
    }

    /**
     * Call this to fill the composite request object with the first address passed in the demographic verification request
     */
    private FaceBioeKYCIWFCompositeRequest fillAddressFromVerification(DemographicVerificationRequest demographicVerificationRequest, FaceBioeKYCIWFCompositeRequest faceBioeKYCIWFCompositeRequest) {
        // Reads only the first address and needs the list to be non-empty; buildCompositeRequest
        // calls this only after checking that. Each field is copied only when the verified value
        // is non-empty, so an empty value keeps whatever the session data or user selection
        // already put there.
        if (StringUtils4.isNotEmpty(demographicVerificationRequest.getAddress().get(0).getCity())) {
            faceBioeKYCIWFCompositeRequest.setCityOfResidence(demographicVerificationRequest.getAddress().get(0).getCity());
        }
        // The first address line becomes the street number; the null check comes first so the
        // emptiness test and get(0) never see a null list.
        if (demographicVerificationRequest.getAddress().get(0).getAddressLines() != null && !CommonUtils.collectionIsEmpty(demographicVerificationRequest.getAddress().get(0).getAddressLines())) {
            if (StringUtils4.isNotEmpty(demographicVerificationRequest.getAddress().get(0).getAddressLines().get(0))) {
                faceBioeKYCIWFCompositeRequest.setStreetNo(demographicVerificationRequest.getAddress().get(0).getAddressLines().get(0));
            }
        }
        if (StringUtils4.isNotEmpty(demographicVerificationRequest.getAddress().get(0).getSubdistrict())) {
            faceBioeKYCIWFCompositeRequest.setSubdistrictName(demographicVerificationRequest.getAddress().get(0).getSubdistrict());
        }
        if (StringUtils4.isNotEmpty(demographicVerificationRequest.getAddress().get(0).getProvince())) {
            faceBioeKYCIWFCompositeRequest.setStateProvince(demographicVerificationRequest.getAddress().get(0).getProvince());
        }
        if (StringUtils4.isNotEmpty(demographicVerificationRequest.getAddress().get(0).getDistrict())) {
            faceBioeKYCIWFCompositeRequest.setDistrict(demographicVerificationRequest.getAddress().get(0).getDistrict());
        }
        // RT and RW are copied only as a pair, joined with a slash, so RT 003 and RW 005 give
        // 003/005; if either is empty the existing value is kept.
        if (StringUtils4.isNotEmpty(demographicVerificationRequest.getAddress().get(0).getRt()) && StringUtils4.isNotEmpty(demographicVerificationRequest.getAddress().get(0).getRw())) {
            faceBioeKYCIWFCompositeRequest.setRtrw(String.format("%s/%s", demographicVerificationRequest.getAddress().get(0).getRt(), demographicVerificationRequest.getAddress().get(0).getRw()));
        }
        return faceBioeKYCIWFCompositeRequest;
    }



    /**
     * Call this method to do demographic verification
     */
    public void requestDemographicVerification(DemographicVerificationRequest demographicVerificationRequest) {
        // The SDK headers combine fixed arguments with the SDK version and id read from the
        // request itself at call time. Success passes the whole response to onDemographicVerified
        // without inspecting it; failure hides progress and shows the throwable's text as an error
        // message.
        addDisposable(apiService.getDemographicVerification(demographicVerificationRequest, ApiHeaders.sdkHeaders("DBID", "Dummy", "2.0.0", demographicVerificationRequest.getSdkVersion(), demographicVerificationRequest.getAdobeId()))
                .subscribe(new ApiResponseHandler<DemographicVerificationResponse>(true, demographicVerificationRequest, DemographicVerificationResponse.class, getView()) {
                    @Override
                    public void process(@NonNull DemographicVerificationResponse data) {
                        getView().onDemographicVerified(data);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        getView().hideProgress();
                        getView().showErrorMessage(throwable.toString());
                    }
                }));
    }


    /**
     * Call this to fetch the birth city list
     */
    public void fetchBirthCityList() {
        // The anonymous request supplies only its service id through setServiceID; this call and
        // fetchProvinces differ only in that id, the API method and the view callback.
        MBBaseRequest request = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveCityListFaceBiometric";
            }
        };
        addDisposable(apiService.getFaceRecognitionBirthCityList(request)
                .subscribe(new ApiResponseHandler<FaceRecognitionBirthCityListResponse>(true, request, FaceRecognitionBirthCityListResponse.class, getView()) {
                    @Override
                    public void process(@NonNull FaceRecognitionBirthCityListResponse data) {
                        getView().onBirthCityListLoaded(data);
                    }
                }, errorHandler));
    }

    /**
     * Call this to submit the composite request
     */
    public void submitFaceBioeKyc(FaceBioeKYCIWFCompositeRequest faceBioeKYCIWFCompositeRequest) {
        // Failures are passed to onInfo with the throwable's text, and unlike the other custom
        // error handlers in this class this one does not call hideProgress first.
        addDisposable(apiService.submitFaceBioeKyc(faceBioeKYCIWFCompositeRequest)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, faceBioeKYCIWFCompositeRequest, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse data) {
                        getView().onFaceBioeKycSubmitted(data);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().onInfo(throwable.toString());
                    }
                }));
    }

    /**
     * Call this to validate the eligibility for biometric verification
     */
    @Override
    public void checkEligibility(FaceRecognitionEligibleCheckRequest faceRecognitionEligibleCheckRequest) {
        // The error consumer is chosen anew on each call, so a change to the scores setting takes
        // effect on the next check.
        addDisposable(apiService.checkFaceRecognitionEligible(faceRecognitionEligibleCheckRequest)
                .subscribe(new ApiResponseHandler<FaceRecognitionEligibleCheckResponse>(true, faceRecognitionEligibleCheckRequest, FaceRecognitionEligibleCheckResponse.class, getView()) {
                    @Override
                    public void process(@NonNull FaceRecognitionEligibleCheckResponse data) {
                        getView().onEligibilityChecked(data);
                    }
                }, createErrorConsumer()));
    }

    /**
     * Call this ot fetch the details of user image captured to be displayed on the screen
     */
    public void requestImageDetails(FaceRecognitionImageDetailsRequest faceRecognitionImageDetailsRequest) {
        // Uses the same SDK header shape as requestDemographicVerification, built from this
        // request's version and id, and the same hide-progress-then-show-error handling.
        addDisposable(apiService.getFaceRecognitionImageDetails(faceRecognitionImageDetailsRequest, ApiHeaders.sdkHeaders("DBID", "Dummy", "2.0.0", faceRecognitionImageDetailsRequest.getSdkVersion(), faceRecognitionImageDetailsRequest.getAdobeId()))
                .subscribe(new ApiResponseHandler<FaceRecognitionImageDetailsResponse>(true, faceRecognitionImageDetailsRequest, FaceRecognitionImageDetailsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull FaceRecognitionImageDetailsResponse data) {
                        getView().onImageDetailsLoaded(data);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        getView().hideProgress();
                        getView().showErrorMessage(throwable.toString());
                    }
                }));
    }


    /**
     * Call this to fetch the onboarding applications
     */
    public void fetchOnboardingApplications(String applicationId) {
        // Unlike the other calls, success goes straight to onApplicationsLoaded through a lambda
        // with no ApiResponseHandler, and the channel header argument is an empty string. The
        // access token is read from the view when the call is made.
        addDisposable(apiService.getOnboardingApplications(applicationId, ApiHeaders.clientRoutedHeaders("DBID", "Dummy", "2.1.0", "", getView().getAccessToken()))
                .subscribe(applicationsResponse -> onApplicationsLoaded(applicationsResponse), errorHandler)
        );
    }

    /**
     * Call this when Success Details is fetched succesfully, This is used to call the next step
     */
    private void onApplicationsLoaded(OnboardingApplicationsResponse onboardingApplicationsResponse) throws Exception {
        // Forwards the response unchanged to the view.
        getView().onApplicationsLoaded(onboardingApplicationsResponse);
    }

    /**
     * Builds a map with up to three keys: BIRTHCITY and CITY from the login response and PROVINSI
     * from the appointment details; a key is simply absent when its source is null or its value
     * empty.
     */
    @Override
    public HashMap<String, String> getProvinceAndBirthCity(LoginResponse loginResponse, RetrieveApointmentResponse retrieveApointmentResponse) {
        HashMap<String, String> retVal = new HashMap<>(3);
        if (loginResponse != null) {
            if (!StringUtils4.isEmptyOrNull(loginResponse.getBirthcity())) {
                retVal.put("BIRTHCITY", loginResponse.getBirthcity());
            }
            // A city equal to Not Applicable in any letter case is treated like an empty city and
            // left out of the map.
            if (!StringUtils4.isEmptyOrNull(loginResponse.getCity()) && (!"Not Applicable".equalsIgnoreCase(loginResponse.getCity()))) {
                retVal.put("CITY", loginResponse.getCity());
            }
        }
        if (retrieveApointmentResponse != null && !com.lorsatix.utmf.purchase.utils.CommonUtils.collectionIsEmpty(retrieveApointmentResponse.getCustApptDetails())) {
            // Only the first province entry with a non-empty value is used; the break stops later
            // entries from overwriting it, so entries province=A then province=B give A.
            for (CustApptDetailsResponse custApptDetailsResponse : retrieveApointmentResponse.getCustApptDetails()) {
                if ("province".equalsIgnoreCase(custApptDetailsResponse.getFieldName()) && StringUtils4.isNotEmpty(custApptDetailsResponse.getFieldValue())) {
                    retVal.put("PROVINSI", custApptDetailsResponse.getFieldValue());
                    break;
                }
            }
        }
        return retVal;
    }

    /**
     * Call this to log the FB07 event
     */
    public void logFb07Event(String reason, String partyCode, String adobeId) {
        // Builds and sends the event in one step, unlike FB09, which has a separate builder. The
        // nine detail slots hold a fixed string, the preferred phone and email, session values and
        // the caller's arguments; slot 4 holds the EKTP session value and slot 5 the customer
        // reference, a different layout from the FB09 request.
        FaceRecognitionMatEventsRequest faceRecognitionMatEventsRequest = new FaceRecognitionMatEventsRequest();
        faceRecognitionMatEventsRequest.setDetails1("2.15.01");
        faceRecognitionMatEventsRequest.setDetails2(getPreferredPhone2());
        faceRecognitionMatEventsRequest.setDetails3(getPreferredEmail2());
        // Missing session values are sent as empty strings, never null.
        faceRecognitionMatEventsRequest.setDetails4(sessionStorage.getString("EKTP", ""));
        faceRecognitionMatEventsRequest.setDetails5(sessionStorage.getString("CUST_REFERENCE", ""));
        faceRecognitionMatEventsRequest.setDetails6(partyCode);
        faceRecognitionMatEventsRequest.setDetails7(reason);
        faceRecognitionMatEventsRequest.setDetails8(adobeId);
        faceRecognitionMatEventsRequest.setDetails9(sessionStorage.getString("AdobeLCIN", ""));
        faceRecognitionMatEventsRequest.setEventType("FB07");
        // onErrorComplete turns a failure into normal completion, so the empty subscribe never
        // receives an error and the view is never told about one.
        addDisposable(apiService.submitFaceRecognitionMatEvents(faceRecognitionMatEventsRequest).onErrorComplete().subscribe());
    }

    /**
     * Call this to fetch provinces and city list
     */
    @Override
    public void fetchProvinces() {
        MBBaseRequest request = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveCities";
            }
        };
        // The response type loaded here is what getCitiesForState takes, and its item list is what
        // getStateNames takes.
        addDisposable(apiService.getFaceRecognitionProvince(request)
                .subscribe(new ApiResponseHandler<FaceRecognitionProvinceResponse>(true, request, FaceRecognitionProvinceResponse.class, getView()) {
                    @Override
                    public void process(@NonNull FaceRecognitionProvinceResponse data) {
                        getView().onProvincesLoaded(data);
                    }
                }, errorHandler));
    }

    /**
     * Call this to run the OCR for the given application
     */
    @Override
    public void requestUlFroOcr(String applicationId, ULFROOCRBaseRequest ulFroOcrBaseRequest) {
        // Success goes to onUlOcrResult; failures hide progress and then go to onWarning rather
        // than to an error message.
        addDisposable(apiService.submitUlFroOcr(applicationId, ulFroOcrBaseRequest, ApiHeaders.clientRoutedHeaders("DBID", "Dummy", "2.1.0", "", getView().getAccessToken()))
                .subscribe(new ApiResponseHandler<ULFROOCRBaseResponse>(true, ulFroOcrBaseRequest, ULFROOCRBaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull ULFROOCRBaseResponse data) {
                        getView().onUlOcrResult(data);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        getView().hideProgress();
                        getView().onWarning(throwable.toString());
                    }
                }));
    }

    /**
     * Call this to validate the capture data
     *
     */
    public void requestDemogValidation(String applicationId, String channel, ULDemogValidationRequest ulDemogValidationRequest, boolean showRetry) {
        // Headers default to the DBID and Dummy pair with the caller's channel. Either branch
        // below swaps in the DGB and demogAdditionalValidation pair: when a retry is shown for a
        // demogValidation event, or whenever the event is demogAdditionalValidation. For example
        // showRetry false with event demogValidation keeps the default headers.
        Map<String, String> headers = ApiHeaders.clientRoutedHeaders("DBID", "Dummy", "2.1.0", channel, getView().getAccessToken());
        // getEvent() is dereferenced on every call by one condition or the other, so the request's
        // event must be set.
        if (showRetry && ulDemogValidationRequest.getEvent().equals("demogValidation")) {
            headers = ApiHeaders.clientRoutedHeaders("DGB", "demogAdditionalValidation", "2.1.0", channel, getView().getAccessToken());
        } else if (ulDemogValidationRequest.getEvent().equals("demogAdditionalValidation")) {
            headers = ApiHeaders.clientRoutedHeaders("DGB", "demogAdditionalValidation", "2.1.0", channel, getView().getAccessToken());
        }

        // Failures hide progress and go to onRetryRequired with the throwable's text.
        addDisposable(apiService.validateUlDemog(applicationId, ulDemogValidationRequest, headers)
                .subscribe(new ApiResponseHandler<ULDemogValidationResponse>(true, ulDemogValidationRequest, ULDemogValidationResponse.class, getView()) {
                    @Override
                    public void process(@NonNull ULDemogValidationResponse data) {
                        getView().onDemogValidated(data);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        getView().hideProgress();
                        getView().onRetryRequired(throwable.toString());
                    }
                }));
    }


    /**
     * Call this to send the eKTP for OCR
     */
    public void sendEktpForOcr(String applicationId, String channel, ULSendEktpRequest ulSendEktpRequest) {

        // Returns the same response type as requestUlFroOcr but from a different endpoint; results
        // go to onFrOcrResult and failures to onRequestFailed, with the channel header taken from
        // the caller.
        addDisposable(apiService.sendUlFroOcr(applicationId, ulSendEktpRequest, ApiHeaders.clientRoutedHeaders("DBID", "Dummy", "2.1.0", channel, getView().getAccessToken()))
                .subscribe(new ApiResponseHandler<ULFROOCRBaseResponse>(true, ulSendEktpRequest, ULFROOCRBaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull ULFROOCRBaseResponse data) {
                        getView().onFrOcrResult(data);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        getView().hideProgress();
                        getView().onRequestFailed(throwable.toString());
                    }
                }));
    }

    /**
     * This is used to check if the verification failed for some attributes
     */
    public boolean isFullVerificationFailed(DemographicVerificationResponse demographicVerificationResponse) {
        // Returns false only when the name result and eight more results all equal the MATCHED
        // state's string ignoring case: birth place, plus city, first address line, subdistrict,
        // RT, RW, province and district of the first address result. Any other value, null
        // included, gives true; for example everything matched except RW gives true. It reads the
        // first address result and its first address line directly, and
        // hasCompleteVerificationData checks exactly these for null and emptiness.
        if (Constants3.MatchState.MATCHED.toString().equalsIgnoreCase(demographicVerificationResponse.getVerificationResult().getNameResult())) {
            if (Constants3.MatchState.MATCHED.toString().equalsIgnoreCase(demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getCity()) &&
                    Constants3.MatchState.MATCHED.toString().equalsIgnoreCase(demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getAddressLines().get(0)) &&
                    Constants3.MatchState.MATCHED.toString().equalsIgnoreCase(demographicVerificationResponse.getVerificationResult().getBirthPlaceResult()) &&
                    Constants3.MatchState.MATCHED.toString().equalsIgnoreCase(demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getSubdistrict()) &&
                    Constants3.MatchState.MATCHED.toString().equalsIgnoreCase(demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getRt()) &&
                    Constants3.MatchState.MATCHED.toString().equalsIgnoreCase(demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getRw()) &&
                    Constants3.MatchState.MATCHED.toString().equalsIgnoreCase(demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getProvince()) &&
                    Constants3.MatchState.MATCHED.toString().equalsIgnoreCase(demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getDistrict())) {
                    return false;
            }
        }
        return true;
    }

    /**
     * This is used to check if the verifcation failed for some attributes
     */
    public boolean isCoreVerificationFailed(DemographicVerificationResponse demographicVerificationResponse) {
        // A null response or null result counts as failed here. Only the ID number and birth date
        // results decide the outcome, so a mismatched name or address alone does not make this
        // return true.
        if (demographicVerificationResponse != null) {
            if (demographicVerificationResponse.getVerificationResult() != null) {
                if (Constants3.MatchState.MATCHED.toString().equalsIgnoreCase(demographicVerificationResponse.getVerificationResult().getIdNumberResult()) &&
                        Constants3.MatchState.MATCHED.toString().equalsIgnoreCase(demographicVerificationResponse.getVerificationResult().getBirthDateResult())) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Call this method to indicate if the two regions name are same
     */
    public Boolean isSameRegion(String birthCity, String residenceCity) {
        // Matches only three keywords, each needing to appear in both names ignoring case; other
        // names never match here, even when equal. For example Jakarta Barat and DKI Jakarta give
        // TRUE, while Bandung and Bandung give FALSE. Exact equality is handled separately by
        // getCitiesForState.
        if (StringUtils4.isEmptyOrNull(birthCity) || StringUtils4.isEmptyOrNull(residenceCity)) {
            return Boolean.FALSE;
        } else if (StringUtils4.containsIgnoreCase(birthCity, "ACEH") && StringUtils4.containsIgnoreCase(residenceCity, "ACEH")) {
            return Boolean.TRUE;
        } else if (StringUtils4.containsIgnoreCase(birthCity, "Bangka") && StringUtils4.containsIgnoreCase(residenceCity, "Bangka")) {
            return Boolean.TRUE;
        } else if (StringUtils4.containsIgnoreCase(birthCity, "Jakarta") && StringUtils4.containsIgnoreCase(residenceCity, "Jakarta")) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Call this to indicate whether the value sent from demographic verification was null or not
     */
    public boolean hasCompleteVerificationData(DemographicVerificationResponse demographicVerificationResponse) {
        // The clauses short-circuit in order, so each get(0) runs only after its list is known
        // non-null and non-empty. It covers the name, birth place and first address fields, but
        // not the ID number or birth date results that isCoreVerificationFailed uses.
        return demographicVerificationResponse != null && demographicVerificationResponse.getVerificationResult() != null
                && demographicVerificationResponse.getVerificationResult().getNameResult() != null
                && demographicVerificationResponse.getVerificationResult().getBirthPlaceResult() != null
                && demographicVerificationResponse.getVerificationResult().getAddressResults() != null
                && !CommonUtils.collectionIsEmpty(demographicVerificationResponse.getVerificationResult().getAddressResults())
                && demographicVerificationResponse.getVerificationResult().getAddressResults().get(0) != null
                && demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getAddressLines() != null
                && !CommonUtils.collectionIsEmpty(demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getAddressLines())
                && demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getAddressLines().get(0) != null
                && demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getSubdistrict() != null
                && demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getCity() != null
                && demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getRt() != null
                && demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getRw() != null
                && demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getProvince() != null
                && demographicVerificationResponse.getVerificationResult().getAddressResults().get(0).getDistrict() != null;
    }

    /**
     * Call this to find the home address
     */
    public LoginResponse.CustAddr findHomeAddress() {
        // Returns the first address whose internal id equals HOME ignoring case, or null when
        // there is no login response, no addresses or no such entry.
        if ((getLoginResponse() != null && !CommonUtils.collectionIsEmpty(getLoginResponse().getCustAddr()))) {
            for (LoginResponse.CustAddr custAddr : getLoginResponse().getCustAddr()) {
                if (custAddr.getAddrInternalId().equalsIgnoreCase("HOME")) {
                    return custAddr;
                }
            }
        }
        return null;
    }

    /**
     * Call this to fetch the city names under a province name
     */
    public String[] getCitiesForState(FaceRecognitionProvinceResponse faceRecognitionProvinceResponse, String birthPlace) {
        // The first condition is true when birthPlace is null or empty; that case, a null response
        // or an empty state list all give an empty array.
        if (!StringUtils4.isNotEmpty(birthPlace) || faceRecognitionProvinceResponse == null || CommonUtils.collectionIsEmpty(faceRecognitionProvinceResponse.getCitytoStateDtls())) {
            return new String[0];
        }
        // Scans states in list order and returns on the first one whose name equals birthPlace
        // ignoring case or counts as the same region through isSameRegion, so earlier entries win
        // over later ones.
        for (int i = 0; faceRecognitionProvinceResponse.getCitytoStateDtls().size() > i; i++) {
            if (birthPlace.equalsIgnoreCase(faceRecognitionProvinceResponse.getCitytoStateDtls().get(i).getStateName()) || isSameRegion(birthPlace, faceRecognitionProvinceResponse.getCitytoStateDtls().get(i).getStateName())) {
                // The cities are one pipe-separated string, split on a literal pipe, so
                // Medan|Binjai gives two entries; String.split drops trailing empty entries, so
                // A|B| also gives two.
                return faceRecognitionProvinceResponse.getCitytoStateDtls().get(i).getCities().split("\\|");
            }
        }
        return new String[0];
    }

    /**
     * Call this to update the request object with values from UI Screen selected by user
     */
    public FaceBioeKYCIWFCompositeRequest buildCompositeRequest(boolean useFromSession, boolean applyUserSelection, String userSelectedCity, String userSelectedState, String userSelectedBirthCity) {
        // Builds the request in three layers, each able to overwrite the previous: a base from
        // session data or from the stored face comparison request, then the user's picks, then the
        // stored demographic verification request.
        FaceBioeKYCIWFCompositeRequest faceBioeKYCIWFCompositeRequest = new FaceBioeKYCIWFCompositeRequest();
        FaceRecognitionUpdateImageRequest faceRecognitionUpdateAddressRequest = (FaceRecognitionUpdateImageRequest) sessionStorage.get("verifyFaceComparison");
        // A missing stored comparison request forces the session base even when useFromSession is
        // false.
        if (useFromSession || faceRecognitionUpdateAddressRequest == null) {
            fillRequestFromSession(faceBioeKYCIWFCompositeRequest);
        } else {
            faceBioeKYCIWFCompositeRequest.setStateProvince(faceRecognitionUpdateAddressRequest.getProvince());
            faceBioeKYCIWFCompositeRequest.setBirthCity(faceRecognitionUpdateAddressRequest.getPlaceOfBirth());
            faceBioeKYCIWFCompositeRequest.setDistrict(faceRecognitionUpdateAddressRequest.getDistrict());
            faceBioeKYCIWFCompositeRequest.setSubdistrictName(faceRecognitionUpdateAddressRequest.getSubdistrict());
            // RT and RW are joined by string concatenation, so a null part appears as the text
            // null, as in null/005.
            faceBioeKYCIWFCompositeRequest.setRtrw(faceRecognitionUpdateAddressRequest.getRT() + "/" + faceRecognitionUpdateAddressRequest.getRW());
            faceBioeKYCIWFCompositeRequest.setStreetNo(faceRecognitionUpdateAddressRequest.getAddress());
            faceBioeKYCIWFCompositeRequest.setPostalCode(faceRecognitionUpdateAddressRequest.getPostalCode());
            faceBioeKYCIWFCompositeRequest.setCityOfResidence(faceRecognitionUpdateAddressRequest.getCity());
            faceBioeKYCIWFCompositeRequest.setReligion(faceRecognitionUpdateAddressRequest.getReligion());
            faceBioeKYCIWFCompositeRequest.setMaritalStatus(faceRecognitionUpdateAddressRequest.getMaritalStatus());
            faceBioeKYCIWFCompositeRequest.setNationality(faceRecognitionUpdateAddressRequest.getNationality());
            // The country comes from the COUNTRY_SELECTED session value, empty by default, rather
            // than the fixed value the session path sets.
            faceBioeKYCIWFCompositeRequest.setCtry(sessionStorage.getString("COUNTRY_SELECTED", ""));
            faceBioeKYCIWFCompositeRequest.seteKTP(faceRecognitionUpdateAddressRequest.geteKTP());
            faceBioeKYCIWFCompositeRequest.setSalesCode(faceRecognitionUpdateAddressRequest.getSalesCode());
            faceBioeKYCIWFCompositeRequest.setOldTokenDFPHash(deviceTokenHelper.getDfpHash());
            faceBioeKYCIWFCompositeRequest.setPartyRefCode(faceRecognitionUpdateAddressRequest.getPartyRefCode());
            faceBioeKYCIWFCompositeRequest.setMothersmaidenName(faceRecognitionUpdateAddressRequest.getMothersmaidenName());
            faceBioeKYCIWFCompositeRequest.setIsDropOffForKYC(String.valueOf(false));
            faceBioeKYCIWFCompositeRequest.setCustomerName(faceRecognitionUpdateAddressRequest.getFullName());
        }
        // The user's picks replace city, state and birth city unconditionally, null or empty
        // values included.
        if (applyUserSelection) {
            faceBioeKYCIWFCompositeRequest.setCityOfResidence(userSelectedCity);
            faceBioeKYCIWFCompositeRequest.setStateProvince(userSelectedState);
            faceBioeKYCIWFCompositeRequest.setBirthCity(userSelectedBirthCity);
        }
        DemographicVerificationRequest demographicVerificationRequest = (DemographicVerificationRequest) sessionStorage.get("FACE_DEMOGRAPHIC_VERIFICATION_REQUEST");
        // The stored demographic request, when present, applies when building from session without
        // user picks, or with user picks. It runs after the picks, so its non-empty birth
        // city, city and province replace them.
        if (demographicVerificationRequest != null && ((!applyUserSelection && useFromSession) || applyUserSelection)) {
            if (StringUtils4.isNotEmpty(demographicVerificationRequest.getFullName())) {
                faceBioeKYCIWFCompositeRequest.setCustomerName(demographicVerificationRequest.getFullName());
            }
            // The address line is cleared whenever the overlay applies, even if no address
            // follows, replacing the joined lines the session base may have set.
            faceBioeKYCIWFCompositeRequest.setAddressLine("");
            if (StringUtils4.isNotEmpty(demographicVerificationRequest.getBirthCity())) {
                faceBioeKYCIWFCompositeRequest.setBirthCity(demographicVerificationRequest.getBirthCity());
            }
            // The null check runs before the emptiness test, and fillAddressFromVerification needs
            // at least one address, which this guarantees.
            if (demographicVerificationRequest.getAddress() != null && !CommonUtils.collectionIsEmpty(demographicVerificationRequest.getAddress())) {
                faceBioeKYCIWFCompositeRequest = fillAddressFromVerification(demographicVerificationRequest, faceBioeKYCIWFCompositeRequest);
            }
        }
        return faceBioeKYCIWFCompositeRequest;
    }

    /**
     * Call this to return the city value from the demography verification sucess response
     */
    public String getAddressCity(DemographicVerificationResponse demographicVerificationResponse) {
        // Reads the response's own address list, not the verification result's; any missing level
        // or an empty city gives an empty string, never null.
        if (demographicVerificationResponse == null || demographicVerificationResponse.getAddress() == null || CommonUtils.collectionIsEmpty(demographicVerificationResponse.getAddress())
                || !StringUtils4.isNotEmpty(demographicVerificationResponse.getAddress().get(0).getCity())) {
            return "";
        } else {
            return demographicVerificationResponse.getAddress().get(0).getCity();
        }
    }


    /**
     * Call this to return the request data wrapped in the object
     */
    public FaceRecognitionMatEventsRequest buildFb09EventRequest(String reason, String partyCode) {
        // Unlike FB07, slot 4 holds the customer reference, slot 5 the LCIN session value, and
        // there are only six detail slots; the return value is what logFb09Event sends.
        FaceRecognitionMatEventsRequest faceRecognitionMatEventsRequest = new FaceRecognitionMatEventsRequest();
        faceRecognitionMatEventsRequest.setDetails1("2.15.01");
        faceRecognitionMatEventsRequest.setDetails2(getPreferredPhone2());
        faceRecognitionMatEventsRequest.setDetails3(getPreferredEmail2());
        faceRecognitionMatEventsRequest.setDetails4(sessionStorage.getString("CUST_REFERENCE", ""));
        faceRecognitionMatEventsRequest.setDetails5(sessionStorage.getString("AdobeLCIN", ""));
        faceRecognitionMatEventsRequest.setDetails6(partyCode);
        faceRecognitionMatEventsRequest.setEventType("FB09");
        // A non-empty reason sets the failure reason with an empty transaction status; an empty or
        // null reason sets status 0 and no failure reason.
        if (StringUtils4.isNotEmpty(reason)) {
            faceRecognitionMatEventsRequest.setFailureReason(reason);
            faceRecognitionMatEventsRequest.setTranStatus("");
        } else {
            faceRecognitionMatEventsRequest.setTranStatus("0");
        }
        return faceRecognitionMatEventsRequest;
    }

    /**
     * Call this to log the FB09 event, except in the UL FRO flow
     */
    @Override
    public void logFb09Event(String reason, String partyCode) {
        // The UL FRO check reads sessionStorage on each call; when it passes, the event is sent
        // with failures turned into completion, as for FB07.
        if (!DigibankUtils.isUlFroFlow(sessionStorage)) {
            FaceRecognitionMatEventsRequest faceRecognitionMatEventsRequest = buildFb09EventRequest(reason, partyCode);
            addDisposable(apiService.submitFaceRecognitionMatEvents(faceRecognitionMatEventsRequest).onErrorComplete().subscribe());
        }
    }

    /**
     * Call this to increment the attempt count for demographic verification
     */
    public int incrementDemographicApiCount() {
        // Reads the stored count, starting at 0 when absent, pre-increments and stores it back, so
        // the first call returns 1 and the second 2.
        int count = sessionStorage.getInt("FACE_DEMOGRAPHIC_VERIFICATION_API_COUNT", 0);
        sessionStorage.putInt("FACE_DEMOGRAPHIC_VERIFICATION_API_COUNT", ++count);
        return count;
    }

    /**
     * Call this to find the sales code from the retrieve appointment response
     */
    public String getSalesCode(RetrieveApointmentResponse retrieveApointmentResponse) {
        // Returns the value of the first SALESCODE entry ignoring case, even an empty one, unlike
        // the province lookup, which skips empty values; no entry or no response gives an empty
        // string.
        if (retrieveApointmentResponse != null && !com.lorsatix.utmf.purchase.utils.CommonUtils.collectionIsEmpty(retrieveApointmentResponse.getCustApptDetails())) {
            for (CustApptDetailsResponse custApptDetailsResponse : retrieveApointmentResponse.getCustApptDetails()) {
                if ("SALESCODE".equalsIgnoreCase(custApptDetailsResponse.getFieldName())) {
                    return custApptDetailsResponse.getFieldValue();
                }
            }
        }
        return "";
    }

    /**
     * Call this to return the array of state names
     */
    public String[] getStateNames(List<FaceRecognitionProvinceResponse.CitytoStateDtlsItem> citytoStateDtls) {
        // Keeps the list's order, so index i of the result names the same state as item i; a null
        // list gives an empty array, and a null state name stays a null element.
        if (citytoStateDtls != null) {
            String[] retVal = new String[citytoStateDtls.size()];
            for (int i = 0; retVal.length > i; i++) {
                retVal[i] = citytoStateDtls.get(i).getStateName();
            }
            return retVal;
        }
        return new String[0];
    }
}
